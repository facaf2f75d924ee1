/*
 * Struts UI component for a signature widget, rendered through the template sign.ftl. Attribute
 * values set through the setters sit in fields until render time. Struts then calls
 * evaluateExtraParams, which copies every field into the template's parameter map. It also adds
 * the platform URL from AppConfig and a freshly generated element id. The template sees only what
 * is added there, so a new field needs a matching addParameter call as well as a getter and
 * setter.
 */
package com.alnerex.web.taglib.component.sign;

import com.alnerex.common.util.UUIDGenerator;
import com.alnerex.config.AppConfig;
import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts2.components.UIBean;

public class SignBean extends UIBean {

    protected static final Log log = LogFactory.getLog(SignBean.class);

    private String proId;

    private String signId;

    /**
     * signName and signKey start as empty strings, so the template gets "" and not null when these
     * attributes are left out. The other string fields have no default and reach the template as
     * null.
     */
    private String signName = "";

    private String signKey = "";
    private String warrantKey;
    private String opinionType;
    private boolean isOpinion;
    /**
     * Defaults to false, so the template receives false unless the attribute turns it on.
     */
    private boolean orderByUserNo = false;

    /**
     * The spelling optinionSize is also used as the template key in evaluateExtraParams, so the
     * property name, the template key and any tag attribute must all keep the same spelling.
     */
    private String optinionSize;

    private String imagesUrl;

    private String imageWidth;

    private String imageHeight;

    public boolean isShowSignDate() {
        return showSignDate;
    }

    public void setShowSignDate(boolean showSignDate) {
        this.showSignDate = showSignDate;
    }

    /**
     * Defaults to true, so the template receives true unless the attribute explicitly sets it to
     * false.
     */
    private boolean showSignDate=true;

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

    public String getProId() {
        return proId;
    }

    public void setProId(String proId) {
        this.proId = proId;
    }

    public String getSignId() {
        return signId;
    }

    public void setSignId(String signId) {
        this.signId = signId;
    }

    public String getSignName() {
        return signName;
    }

    public void setSignName(String signName) {
        this.signName = signName;
    }

    public String getSignKey() {
        return signKey;
    }

    public void setSignKey(String signKey) {
        this.signKey = signKey;
    }


    public String getWarrantKey() {
        return warrantKey;
    }

    public void setWarrantKey(String warrantKey) {
        this.warrantKey = warrantKey;
    }

    public String getOpinionType() {
        return opinionType;
    }

    public void setOpinionType(String opinionType) {
        this.opinionType = opinionType;
    }

    /**
     * The getter isOpinion and setter setOpinion make the bean property name "opinion", not
     * "isOpinion", even though the field is named isOpinion.
     */
    public boolean isOpinion() {
        return isOpinion;
    }

    public void setOpinion(boolean opinion) {
        isOpinion = opinion;
    }

    @Override
    protected void evaluateExtraParams() {
        // The superclass call runs first so the standard UIBean parameters are already in the map;
        // any key added below with the same name replaces the value put there by the superclass.
        super.evaluateExtraParams();
        addParameter("proId", proId);
        addParameter("signName", signName);
        addParameter("signKey", signKey);
        addParameter("signId", signId);
        // Read from AppConfig on every render rather than cached in a field, so the template
        // always gets the current configured value.
        addParameter("platformurl", AppConfig.getPlatFormUrl());
        // A new id is generated on every render, so two sign widgets on the same page get
        // different "signdiv…" ids instead of clashing on one element id.
        addParameter("signdiv", "signdiv" + UUIDGenerator.generate18());
        addParameter("disabled", disabled);
        addParameter("warrantKey",warrantKey);
        addParameter("opinionType",opinionType);
        addParameter("isOpinion",isOpinion);
        addParameter("orderByUserNo", orderByUserNo);
        addParameter("optinionSize",optinionSize);
        addParameter("imagesUrl",imagesUrl);
        addParameter("imageWidth",imageWidth);
        addParameter("imageHeight",imageHeight);
        addParameter("showSignDate",showSignDate);
    }

    public SignBean(ValueStack stack, HttpServletRequest request, HttpServletResponse response) {
        super(stack, request, response);
    }

    /**
     * UIBean falls back to this template name when no template attribute is given, and resolves it
     * within the active theme.
     */
    protected String getDefaultTemplate() {
        return "sign.ftl";
    }

}
