/*
 * A Struts action that turns the rows of a configured iBatis query into a ROME feed. rss() fetches
 * rows start to start+limit through IbatisDataAccess, then buildEntry fills the feed. buildEntry
 * makes the feed's URLs absolute with buildUrl, then collects every %{name} placeholder from the
 * link, title, description and image templates. For each row it reads those properties and
 * substitutes them into the templates. The feed field holds state across calls: an injected feed
 * keeps its metadata and has its entries replaced, and rssLink is overwritten with its absolute
 * form.
 */
package com.alnerex.rss;

import com.alnerex.dao.ibatis.IbatisDataAccess;
import com.alnerex.web.SplitParam;
import com.sun.syndication.feed.synd.SyndContent;
import com.sun.syndication.feed.synd.SyndContentImpl;
import com.sun.syndication.feed.synd.SyndEntry;
import com.sun.syndication.feed.synd.SyndEntryImpl;
import com.sun.syndication.feed.synd.SyndFeed;
import com.sun.syndication.feed.synd.SyndFeedImpl;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.text.StrSubstitutor;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts2.ServletActionContext;
import org.jdom.Element;

public class RssAction {
    private static final Log log = LogFactory.getLog(RssAction.class);
    /**
     * start is the number of rows skipped and limit is the page size passed to queryForList; by
     * default the feed takes the first 30 rows.
     */
    private int start = 0;
    private int limit = 30;
    private IbatisDataAccess pageDataAccess; // 查询实例对象

    private SplitParam rssParam;// 查询参数，即ibatis的queryString 与 queryParam;

    private String rssLink; // rss 链接名称;
    private String rssTitle; // rss 标题名称(字段名称);
    private String rssFieldDate; // rss 日期序列(字段名称);
    private String rssDesc; // rss 详细（字段名称）；
    private String rssImage; // rss 图片(字段名称);

    /**
     * Window in days for marking an entry as new; 0 or below turns the marker off.
     */
    private int daysIn = 0;
    /**
     * 0 or below turns title truncation off.
     */
    private int maxTitleLength = 0;

    public void setMaxTitleLength(int maxTitleLength) {
        this.maxTitleLength = maxTitleLength;
    }

    /**
     * @return the daysIn
     */
    public int getDaysIn() {
        return daysIn;
    }

    /**
     * @param daysIn the daysIn to set
     */
    public void setDaysIn(int daysIn) {
        this.daysIn = daysIn;
    }

    public String getRssTitle() {
        return rssTitle;
    }

    public void setRssTitle(String rssTitle) {
        this.rssTitle = rssTitle;
    }

    public String getRssDesc() {
        return rssDesc;
    }

    public void setRssDesc(String rssDesc) {
        // Tab characters are removed from the template; a null argument throws
        // NullPointerException here.
        rssDesc = rssDesc.replaceAll("\\t", "");
        this.rssDesc = rssDesc;
    }

    public String getRssImage() {
        return rssImage;
    }

    public void setRssImage(String rssImage) {
        this.rssImage = rssImage;
    }

    /**
     * buildEntry passes this back into buildFeed, so a feed set through setFeed is reused rather
     * than replaced.
     */
    private SyndFeed feed = null;

    /**
     * Captures the name inside %{...}, e.g. "%{id}" captures "id". [^}]* stops at the first
     * closing brace, and (?is) lets a name span lines.
     */
    private static Pattern targetPattern = Pattern.compile("(?is)\\%\\{([^}]*)\\}"); // 正则查询内容

    public final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Used both to format Date values for substitution and to parse string dates from the date
     * field.
     */
    public final SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    /**
     * 分析取出其中占位符中的字符进行替换
     * 
     * @param lstFields
     * @param source
     */
    public void getFields(List<String> lstFields, String source) {
        if (lstFields == null) {
            lstFields = new ArrayList<String>();
        }
        if (source == null || source.equals("")) {
            return;
        }
        // Names are added in order of appearance and duplicates are skipped. For example,
        // "/n?id=%{id}&c=%{id}" adds "id" only once, so each property is read once per row.
        Matcher m = targetPattern.matcher(source);
        boolean result = m.find();
        while (result) {
            if (!lstFields.contains(m.group(1))) {
                lstFields.add(m.group(1));
            }
            result = m.find();
        }

    }

    /**
     * Maps each placeholder name to text: a Date is formatted with timeFormat, null becomes "",
     * and anything else uses toString. If a property cannot be read, the error is logged and the
     * name is left out of the map, so StrSubstitutor leaves that %{name} unchanged in the output.
     */
    public Map<String, String> getFieldValus(List<String> lstFields, Object obj) {
        Map<String, String> valuesMap = new HashMap<String, String>();
        for (String field : lstFields) {
            try {
                Object value = PropertyUtils.getProperty(obj, field);
                // 如果是日期类型，强制转换为字符串
                if (value != null && value instanceof Date) {
                    value = timeFormat.format(value);
                    valuesMap.put(field, value.toString());
                } else if (value != null) {
                    valuesMap.put(field, value.toString());
                } else {
                    valuesMap.put(field, "");
                }
            } catch (Exception e) {
                log.error(e.getMessage(), e);
            }
        }
        return valuesMap;
    }

    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public IbatisDataAccess getPageDataAccess() {
        return pageDataAccess;
    }

    public void setPageDataAccess(IbatisDataAccess pageDataAccess) {
        this.pageDataAccess = pageDataAccess;
    }

    public SplitParam getRssParam() {
        return rssParam;
    }

    public void setRssParam(SplitParam rssParam) {
        this.rssParam = rssParam;
    }

    public String getRssLink() {
        return rssLink;
    }

    public void setRssLink(String rssLink) {
        this.rssLink = rssLink;
    }

    public String getRssFieldDate() {
        return rssFieldDate;
    }

    public void setRssFieldDate(String rssFieldDate) {
        this.rssFieldDate = rssFieldDate;
    }

    public SyndFeed getFeed() {
        return feed;
    }

    public void setFeed(SyndFeed feed) {
        this.feed = feed;
    }

    private String buildUrl(String url) {
        HttpServletRequest req = ServletActionContext.getRequest();
        String base = req.getScheme() + "://" + req.getServerName() + ":" + req.getServerPort() + req.getContextPath();
        if (url != null) {
            if (url.startsWith("http")) {
                return url;
            }
            if (url.startsWith("/")) {
                url = base + url;
            } else {
                url = base + "/" + url;
            }
            return url;
        } else {
            return "";
        }
    }

    /**
     * 补充rss 参数
     * 
     * @param feedIn
     */
    private void buildFeed(SyndFeed feedIn) {
        // Null title, description and author are replaced by empty strings, and the link and image
        // URL are made absolute through buildUrl.
        if (feedIn == null) {
            this.feed = new SyndFeedImpl();
        } else {
            this.feed = feedIn;
        }
        if (feed.getTitle() == null) {
            feed.setTitle("");
        }
        if (feed.getDescription() == null) {
            feed.setDescription("");
        }
        if (feed.getAuthor() == null) {
            feed.setAuthor("");
        }
        if (feed.getLink() == null) {
            feed.setLink("");
        } else {
            feed.setLink(buildUrl(feedIn.getLink()));
        }
        if (feed.getImage() != null) {
            feed.getImage().setUrl(buildUrl(feed.getImage().getUrl()));
        }
    }

    /**
     * 获取rss feed 结果
     * 
     * @return
     * @throws Exception
     */
    public String rss() throws Exception {
        // With no rssParam, buildEntry is skipped and the feed keeps whatever it already held.
        // "RSS" is the Struts result name.
        if (rssParam != null) {
            List<Object> rows = pageDataAccess.queryForList(rssParam, start, limit);

            buildEntry(rows);
        }

        return "RSS";

    }

    /**
     * 根据查询结果生成 rss 条目
     * 
     * @param rows
     */
    public void buildEntry(List<?> rows) {
        buildFeed(feed);
        // The absolute form is stored back into the field; a second call leaves it unchanged
        // because it then starts with "http".
        rssLink = buildUrl(rssLink);
        SyndEntry entry;
        SyndContent description;
        List<SyndEntry> entries = new ArrayList<SyndEntry>();
        Map<String, String> valuesMap;
        List<String> lstFields = new ArrayList<String>();
        // The date field is not a template, so it is read directly per row further down and not
        // collected here.
        getFields(lstFields, this.rssLink);
        getFields(lstFields, this.rssTitle);
        getFields(lstFields, this.rssDesc);
        getFields(lstFields, this.rssImage);
        for (Object obj : rows) {
            valuesMap = getFieldValus(lstFields, obj);
            entry = new SyndEntryImpl();
            String title;
            // Uses the same "%{" and "}" delimiters that targetPattern matches, so every collected
            // name can be resolved.
            StrSubstitutor sub = new StrSubstitutor(valuesMap, "%{", "}");
            if (rssLink != null) {
                entry.setLink(sub.replace(rssLink));
            }
            if (rssTitle != null) {
                title = sub.replace(rssTitle);
                if (maxTitleLength > 0 && title.length() > maxTitleLength) {
                    // With maxTitleLength 10 and a 15-character title, this keeps the first 9
                    // characters and adds "...", giving 12 characters.
                    title = title.substring(0, maxTitleLength - 1) + "...";
                }
                entry.setTitle(title);
            }
            if (rssDesc != null) {
                description = new SyndContentImpl();
                description.setType("text/html");
                description.setValue(sub.replace(rssDesc));
                entry.setDescription(description);
            }
            if (rssFieldDate != null && !rssFieldDate.trim().equals("")) {
                try {
                    Object dataValue = PropertyUtils.getProperty(obj, rssFieldDate);
                    if (dataValue != null) {
                        // Only an exact java.util.Date or java.sql.Date is used directly; any
                        // other type, subclasses included, goes to the string branch.
                        if (dataValue.getClass() == java.util.Date.class) {
                            entry.setPublishedDate((Date) dataValue);
                        } else if (dataValue.getClass() == java.sql.Date.class) {
                            entry.setPublishedDate((Date) dataValue);
                        } else {
                            String dateStr = dataValue.toString();
                            if (StringUtils.isNotBlank(dateStr)) {
                                // The string must start with "yyyy-MM-dd HH:mm". A parse failure
                                // is swallowed by the empty catch, and the entry simply gets no
                                // published date.
                                entry.setPublishedDate(timeFormat.parse(dateStr));
                            }
                        }
                    }
                } catch (Exception ex) {

                }
                // Only checked when a date field is configured. With daysIn 3, an entry dated at
                // or after exactly three days before now gets the "new" image markup appended to
                // its title.
                if (getDaysIn() > 0) {
                    if (entry.getPublishedDate() != null) {
                        Calendar cal = Calendar.getInstance();
                        cal.add(Calendar.DAY_OF_MONTH, getDaysIn() * -1);
                        if (!entry.getPublishedDate().before(cal.getTime())) {
                            entry.setTitle(entry.getTitle() + "<img src='/platform/common/images/new.gif'/>");
                        }
                    }
                }
            }
            if (rssImage != null) {
                List<Element> imgs = new ArrayList<Element>();

                Element img = new Element("img");
                // The substituted image template becomes the text of an <img> element in the
                // entry's foreign markup, not an attribute.
                img.setText(sub.replace(rssImage));
                imgs.add(img);
                entry.setForeignMarkup(imgs);
            }
            entries.add(entry);
        }
        // Replaces any entries already on the feed, including those of an injected feed.
        feed.setEntries(entries);
    }

}
