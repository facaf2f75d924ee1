/*
 * Fetches the rows for one year from DataAccess.getJsydStatic and flattens them into resultMap for
 * the view; year and daoObj must be set before execute runs.
 */
package com.alnerex.test;

import com.opensymphony.xwork2.Action;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class JSYDStaticAction implements Action
{
	HashMap resultMap;
	public HashMap getResultMap()
	{
		return resultMap;
	}

	public void setResultMap(HashMap resultMap)
	{
		this.resultMap = resultMap;
	}

	public String getYear()
	{
		return year;
	}

	public void setYear(String year)
	{
		this.year = year;
	}

	public DataAccess getDaoObj()
	{
		return daoObj;
	}

	public void setDaoObj(DataAccess daoObj)
	{
		this.daoObj = daoObj;
	}
	
	String year;
	DataAccess daoObj;

	public String execute() throws Exception
	{
		
		List lstResult=daoObj.getJsydStatic(year);
		
		// maps each land acquisition type to its approved area
		resultMap=new HashMap<String,String>();
		// Each row is cast to HashMap and read by the keys TDQDFS and PZZMJ; a repeated TDQDFS
		// keeps the last row's PZZMJ, and an empty result leaves resultMap empty.
		for (Iterator it = lstResult.iterator(); it.hasNext();)
		{
			HashMap map=(HashMap)it.next();
			resultMap.put(map.get("TDQDFS"), map.get("PZZMJ"));
			
		}		
		return "success";
	}

}
