/*
 * Bean with a getter and setter for each field and no other logic, returned by
 * DataAccess.getJsydVo and exposed by JSYDDescAction through getJsydVo; it mixes text, numeric and
 * date values.
 */
package com.alnerex.test;

import java.util.Date;

public class JSYDVo
{
	String recId;
	/**
	 * The String fields start as null, and no setter checks or trims what it is given.
	 */
	String yddw;
	String pzswh;
	String pcxmmc;
	String pzjg;
	String pcpfwh;
	/**
	 * These two values are primitive doubles, so an unset one reads as 0.0 and cannot be told
	 * apart from a stored zero.
	 */
	double pzzmj;
	double jgzwzdmj;	
	String tdsyqxz;
	String tdqdfs;
	String tdyt;
	String tdzl;
	String dz;
	String xz;
	String nz;
	String bz;
	/**
	 * The four Date fields stay null until set and use java.util.Date, which is mutable.
	 */
	Date pzjsqrq;
	Date pzjsyzrq;
	Date pzsyxqq;
	Date pzsyxqz;
	String bzNote;
	String pzswhbak;
	public String getRecId() {
		return recId;
	}
	public void setRecId(String recId) {
		this.recId = recId;
	}
	public String getYddw()
	{
		return yddw;
	}
	public void setYddw(String yddw)
	{
		this.yddw = yddw;
	}
	public String getPzswh()
	{
		return pzswh;
	}
	public void setPzswh(String pzswh)
	{
		this.pzswh = pzswh;
	}
	public String getPcxmmc()
	{
		return pcxmmc;
	}
	public void setPcxmmc(String pcxmmc)
	{
		this.pcxmmc = pcxmmc;
	}
	public String getPzjg()
	{
		return pzjg;
	}
	public void setPzjg(String pzjg)
	{
		this.pzjg = pzjg;
	}
	public String getPcpfwh()
	{
		return pcpfwh;
	}
	public void setPcpfwh(String pcpfwh)
	{
		this.pcpfwh = pcpfwh;
	}
	/**
	 * Returns the primitive directly, so callers never see null for this value, only 0.0 when
	 * nothing was set.
	 */
	public double getPzzmj()
	{
		return pzzmj;
	}
	public void setPzzmj(double pzzmj)
	{
		this.pzzmj = pzzmj;
	}
	public double getJgzwzdmj()
	{
		return jgzwzdmj;
	}
	public void setJgzwzdmj(double jgzwzdmj)
	{
		this.jgzwzdmj = jgzwzdmj;
	}
	public String getTdsyqxz()
	{
		return tdsyqxz;
	}
	public void setTdsyqxz(String tdsyqxz)
	{
		this.tdsyqxz = tdsyqxz;
	}
	public String getTdqdfs()
	{
		return tdqdfs;
	}
	public void setTdqdfs(String tdqdfs)
	{
		this.tdqdfs = tdqdfs;
	}
	public String getTdyt()
	{
		return tdyt;
	}
	public void setTdyt(String tdyt)
	{
		this.tdyt = tdyt;
	}
	public String getTdzl()
	{
		return tdzl;
	}
	public void setTdzl(String tdzl)
	{
		this.tdzl = tdzl;
	}
	public String getDz()
	{
		return dz;
	}
	public void setDz(String dz)
	{
		this.dz = dz;
	}
	public String getXz()
	{
		return xz;
	}
	public void setXz(String xz)
	{
		this.xz = xz;
	}
	public String getNz()
	{
		return nz;
	}
	public void setNz(String nz)
	{
		this.nz = nz;
	}
	public String getBz()
	{
		return bz;
	}
	public void setBz(String bz)
	{
		this.bz = bz;
	}
	public Date getPzjsqrq()
	{
		return pzjsqrq;
	}
	/**
	 * The setter stores the caller's Date reference as is, so changing that Date object afterwards
	 * also changes this bean; the other three Date setters behave the same way.
	 */
	public void setPzjsqrq(Date pzjsqrq)
	{
		this.pzjsqrq = pzjsqrq;
	}
	public Date getPzjsyzrq()
	{
		return pzjsyzrq;
	}
	public void setPzjsyzrq(Date pzjsyzrq)
	{
		this.pzjsyzrq = pzjsyzrq;
	}
	public Date getPzsyxqq()
	{
		return pzsyxqq;
	}
	public void setPzsyxqq(Date pzsyxqq)
	{
		this.pzsyxqq = pzsyxqq;
	}
	public Date getPzsyxqz()
	{
		return pzsyxqz;
	}
	public void setPzsyxqz(Date pzsyxqz)
	{
		this.pzsyxqz = pzsyxqz;
	}
	public String getBzNote()
	{
		return bzNote;
	}
	public void setBzNote(String bzNote)
	{
		this.bzNote = bzNote;
	}
	public String getPzswhbak()
	{
		return pzswhbak;
	}
	/**
	 * Like every setter here it accepts null and simply overwrites the previous value.
	 */
	public void setPzswhbak(String pzswhbak)
	{
		this.pzswhbak = pzswhbak;
	}

}
