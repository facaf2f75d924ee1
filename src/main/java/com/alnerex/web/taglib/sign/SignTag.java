/*
 * Maps the attributes of a signature-and-opinion tag onto a SignBean for rendering. The setters
 * receive the attribute values, then getBean copies each one onto a fresh bean under the bean's
 * own property names and fixes the tag theme to "gtis". The defaults here (empty sign name and
 * key, opinions and sign date shown, no user-number ordering) apply whenever the page omits an
 * attribute.
 */
package com.alnerex.web.taglib.sign;

import com.alnerex.web.taglib.component.sign.SignBean;
import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts2.components.Component;
import org.apache.struts2.views.jsp.ui.AbstractUITag;

/**
 * 签名意见标签
 * 
 *
 */
public class SignTag extends AbstractUITag {

	 protected static final Log log = LogFactory.getLog(SignTag.class);
     private String signname="";//签名名称
     private String signkey="";//签名key
     private String proid;//项目ID
     private String opintype;//意见类型
     private boolean optinion=true;//true:显示意见，false:不显示意见
     private String idvalue;//对应的ID
     //指定了签名和意见的顺序，其他地方得谨慎
     private boolean orderByUserNo=false;
     /**
      * Kept as text and handed to the bean unchanged, like the image width, height and URL below;
      * no parsing or range check happens here.
      */
     private String optinionSize;
     private String imageWidth;
     private String imageHeight;
     private String imagesUrl;
     private boolean showSignDate=true;//用来控制签章的时候，是否显示签章时间。
     
     
     
	public String getOptinionSize() {
		return optinionSize;
	}

	public void setOptinionSize(String optinionSize) {
		this.optinionSize = optinionSize;
	}

	public String getImagesUrl() {
		return imagesUrl;
	}

	public void setImagesUrl(String imagesUrl) {
		this.imagesUrl = imagesUrl;
	}

	public String getImageWidth() {
		return imageWidth;
	}

	public void setImageWidth(String imageWidth) {
		this.imageWidth = imageWidth;
	}

	public String getImageHeight() {
		return imageHeight;
	}

	public void setImageHeight(String imageHeight) {
		this.imageHeight = imageHeight;
	}

	public boolean isOrderByUserNo() {
		return orderByUserNo;
	}

	public void setOrderByUserNo(boolean orderByUserNo) {
		this.orderByUserNo = orderByUserNo;
	}

	public boolean isOptinion() {
		return optinion;
	}

	public void setOptinion(boolean optinion) {
		this.optinion = optinion;
	}


	public String getOpintype() {
		return opintype;
	}

	public void setOpintype(String opintype) {
		this.opintype = opintype;
	}


	public String getIdvalue() {
		return idvalue;
	}

	public void setIdvalue(String idvalue) {
		this.idvalue = idvalue;
	}


	/**
	 * Reads and writes the name field inherited from the UI tag base class.
	 */
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}


	public String getSignname() {
		return signname;
	}

	public void setSignname(String signname) {
		this.signname = signname;
	}

	public String getSignkey() {
		return signkey;
	}

	public void setSignkey(String signkey) {
		this.signkey = signkey;
	}

	public String getProid() {
		return proid;
	}

	public void setProid(String proid) {
		this.proid = proid;
	}


	public boolean isShowSignDate() {
		return showSignDate;
	}

	public void setShowSignDate(boolean showSignDate) {
		this.showSignDate = showSignDate;
	}

	@Override
	public Component getBean(ValueStack stack, HttpServletRequest request,
			HttpServletResponse response) {
		// Each call builds a new bean; attributes left unset on the tag reach it as null or as the
		// defaults above.
		SignBean signBean = new SignBean(stack, request, response);
		signBean.setProId(this.proid);
		signBean.setSignName(this.signname);
		signBean.setSignKey(this.signkey);
		signBean.setOpinion(this.optinion);
		// The idvalue attribute becomes the bean's warrant key, and opintype becomes its opinion
		// type; the names differ between tag and bean.
		signBean.setWarrantKey(this.idvalue);
		signBean.setOpinionType(this.opintype);
		signBean.setOrderByUserNo(this.orderByUserNo);
		signBean.setOptinionSize(this.optinionSize);
		signBean.setImagesUrl(this.imagesUrl);
		signBean.setImageHeight(this.imageHeight);
		signBean.setImageWidth(this.imageWidth);
		signBean.setShowSignDate(this.showSignDate);
		// Struts copies the tag's theme onto the component after getBean, so this fixed theme
		// replaces any theme the page supplies.
		super.setTheme("gtis");
		return signBean;
	}






     
     
     
}
