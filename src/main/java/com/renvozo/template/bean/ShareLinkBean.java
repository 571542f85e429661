/*
 * Serializable holder for one public url string, null until assigned.
 */
package com.renvozo.template.bean;

public class ShareLinkBean extends BaseBean {

    public String url;
}
