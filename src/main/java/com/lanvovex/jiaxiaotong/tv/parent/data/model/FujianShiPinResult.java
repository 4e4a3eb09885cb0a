/*
 * Result with three nested levels of lists: each info holds a list of Video objects, each video a
 * list of VideoUrl segments, and each segment a single url string. Every list is null until set,
 * so code walking from getList down to getUrl must check each level for null.
 */
package com.lanvovex.jiaxiaotong.tv.parent.data.model;

import java.util.List;

public class FujianShiPinResult extends BaseResult {
    private List<FujianShiPinInfo> list;

    public List<FujianShiPinInfo> getList() {
        return list;
    }

    public void setList(List<FujianShiPinInfo> list) {
        this.list = list;
    }

    public static class FujianShiPinInfo {
        private List<Video> url;

        public List<Video> getUrl() {
            return url;
        }

        public void setUrl(List<Video> url) {
            this.url = url;
        }
    }

    public static class Video {
        private List<VideoUrl> segment;

        public List<VideoUrl> getSegment() {
            return segment;
        }

        public void setSegment(List<VideoUrl> segment) {
            this.segment = segment;
        }
    }

    public static class VideoUrl {
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
