/*
 * Name and numeric value with bean accessors; value is 0.0 until it is set.
 */
package com.alnerex.test;

/**
 * 测试页图表的数据项: 名称与数值
 */
public class TestBean
{
	String name;
	double value;

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public double getValue()
	{
		return value;
	}

	public void setValue(double value)
	{
		this.value = value;
	}
}
