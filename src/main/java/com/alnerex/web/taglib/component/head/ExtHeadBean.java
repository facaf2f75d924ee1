/*
 * Carries page-head switches from a Struts tag into the ext/head.ftl template. Setters record the
 * use* flags and the cookie flag, all false by default. When the UIBean renders,
 * evaluateExtraParams copies each flag into the template parameters, adds the platform URL from
 * AppConfig, and adds a theme name resolved from the tag or from config.
 */
package com.alnerex.web.taglib.component.head;

import com.alnerex.config.AppConfig;
import com.opensymphony.xwork2.util.ValueStack;

import java.io.Writer;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang.StringUtils;
import org.apache.struts2.components.UIBean;

public class ExtHeadBean extends UIBean
{
    private boolean cookie = false;
    private boolean useFlash = false;
    private boolean useExt = false;
    private boolean useExt4 = false;
    private boolean useDojo = false;
    private boolean useJQuery = false;
    private boolean useFckEditor = false;
    /**
     * Theme name for the template. When blank at render time it is resolved from config and
     * written back here, so afterwards getExtTheme returns the resolved name rather than null.
     */
    private String extTheme;

    public boolean isUseFckEditor() {
        return useFckEditor;
    }

    public void setUseFckEditor(boolean useFckEditor) {
        this.useFckEditor = useFckEditor;
    }

    public boolean isUseJQuery() {
        return useJQuery;
    }

    public void setUseJQuery(boolean useJQuery) {
        this.useJQuery = useJQuery;
    }

    public boolean isUseExt() {
        return useExt;
    }

    public void setUseExt(boolean useExt) {
        this.useExt = useExt;
    }

    public boolean isCookie() {
        return cookie;
    }

    public boolean isUseExt4() {
        return useExt4;
    }

    public void setUseExt4(boolean useExt4) {
        this.useExt4 = useExt4;
    }

    public boolean end(Writer writer, String body) {
        return super.end(writer, body);
    }

    public boolean start(Writer writer) {
        return super.start(writer);
    }

    /**
     * Returning false means the tag body is not buffered and handed to end. The head output comes
     * from parameters alone.
     */
    public boolean usesBody() {
        return false;
    }

    /**
     * UIBean calls this while evaluating parameters ahead of the template merge, so setters must
     * run before end for their values to reach the template.
     */
    protected void evaluateExtraParams() {
        super.evaluateExtraParams();
        addParameter("cookie", cookie);
        addParameter("useFlash", useFlash);
        addParameter("useExt", useExt);
        addParameter("useDojo", useDojo);
        addParameter("useJQuery", useJQuery);
        addParameter("useFckEditor", useFckEditor);
        String url = AppConfig.getPlatFormUrl();
        addParameter("platformurl", url);
        addParameter("useExt4", useExt4);
        // A null or blank extTheme falls back to the extjs.theme property when that is non-blank,
        // else to "default". For example, an unset theme with extjs.theme=gray gives gray, and
        // with the property missing or blank gives default.
        if (StringUtils.isBlank(extTheme)) {
            extTheme = StringUtils.isNotBlank(AppConfig.getProperty("extjs.theme")) ? AppConfig.getProperty("extjs.theme") : "default";
        }
        addParameter("extTheme", extTheme);
    }

    public void setCookie(boolean cookie) {
        this.cookie = cookie;
    }

    public ExtHeadBean(ValueStack stack, HttpServletRequest request, HttpServletResponse response) {
        super(stack, request, response);
    }

    protected String getDefaultTemplate() {
        return "ext/head.ftl";
    }

    public boolean isUseFlash() {
        return useFlash;
    }

    public void setUseFlash(boolean useFlash) {
        this.useFlash = useFlash;
    }

    public boolean isUseDojo() {
        return useDojo;
    }

    public void setUseDojo(boolean useDojo) {
        this.useDojo = useDojo;
    }

    public String getExtTheme() {
        return extTheme;
    }

    public void setExtTheme(String extTheme) {
        this.extTheme = extTheme;
    }
}
