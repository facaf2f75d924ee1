/*
 * Each call to execute replaces splitParam with a new SplitParamImpl whose query string is
 * "queryTest", then returns "success"; testMap and testSource are only held for their getters and
 * setters.
 */
package com.alnerex.test;

import com.alnerex.web.SplitParam;
import com.alnerex.web.SplitParamImpl;
import com.opensymphony.xwork2.Action;

import java.util.HashMap;
import java.util.List;

public class TestAction implements Action{

	private static final long serialVersionUID = 8321151070525915186L;

	SplitParam splitParam;

	public SplitParam getSplitParam()
	{
		return splitParam;
	}

	public void setSplitParam(SplitParam splitParam)
	{
		this.splitParam = splitParam;
	}
	public String execute() throws Exception
	{
		// Because a fresh object is built here, any SplitParam set before execute is discarded.
		splitParam = new SplitParamImpl();
		splitParam.setQueryString("queryTest");

		return "success";
	}
	
	public HashMap<String, String> getTestMap() {
		return testMap;
	}

	public void setTestMap(HashMap<String, String> testMap) {
		this.testMap = testMap;
	}

	public List<TestBean> getTestSource() {
		return testSource;
	}

	public void setTestSource(List<TestBean> testSource) {
		this.testSource = testSource;
	}

	private HashMap<String, String> testMap;
	private List<TestBean> testSource; 
	
}
