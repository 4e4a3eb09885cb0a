/*
 * Result with a list of ListBean entries, each holding a list of UrlBean url strings. Only UrlBean
 * is Serializable, and it is also the url type of MyShiPinResourceDetailResult's entities. Both
 * lists stay null until set.
 */
package com.lanvovex.jiaxiaotong.tv.parent.data.model;

import java.io.Serializable;
import java.util.List;

public class ShiPinResult extends BaseResult {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private List<UrlBean> url;

        public List<UrlBean> getUrl() {
            return url;
        }

        public void setUrl(List<UrlBean> url) {
            this.url = url;
        }

        public static class UrlBean implements Serializable {
            private String url;

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
