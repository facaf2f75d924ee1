/*
 * Loads one JSYDVo by recId through the injected DataAccess and keeps it in jsydVo for the view.
 */
package com.alnerex.test;

import com.opensymphony.xwork2.Action;

public class JSYDDescAction implements Action
{
	String recId;
	
	public String getRecId()
	{
		return recId;
	}

	public void setRecId(String recId)
	{
		this.recId = recId;
	}

	public JSYDVo getJsydVo()
	{
		return jsydVo;
	}

	public void setJsydVo(JSYDVo jsydVo)
	{
		this.jsydVo = jsydVo;
	}

	public DataAccess getDaoObj()
	{
		return daoObj;
	}

	public void setDaoObj(DataAccess daoObj)
	{
		this.daoObj = daoObj;
	}

	DataAccess daoObj;
	JSYDVo jsydVo;
	public String execute() throws Exception
	{
		// recId and daoObj must be set before execute runs; the cast needs the "jsydquery" result
		// to be a JSYDVo.
		jsydVo=(JSYDVo)daoObj.getJsydVo(recId);
		return "success";
	}

}
