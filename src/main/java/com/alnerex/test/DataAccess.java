/*
 * Runs two named iBatis statements through the inherited SqlMapClientTemplate: one looks up a
 * single record by id, the other lists rows for a one-year span.
 */
package com.alnerex.test;

import com.alnerex.ibatis.BaseDaoiBatisSupport;

import java.util.HashMap;
import java.util.List;

public class DataAccess extends BaseDaoiBatisSupport
{

	public Object getJsydVo(String recId)
	{
	
		return super.getSqlMapClientTemplate().queryForObject("jsydquery", recId);
	}

	public List getJsydStatic(String year)
	{
		// The upper bound is the next year, e.g. "2009" gives EDATE "2010"; a non-numeric year
		// throws NumberFormatException.
		String endYear = String.valueOf(Integer.parseInt(year) + 1);

		HashMap<String, String> mapParam = new HashMap<String, String>();
		mapParam.put("BDATE", year);
		mapParam.put("EDATE", endYear);
		return super.getSqlMapClientTemplate().queryForList("jsydstatic", mapParam);
	}

}
