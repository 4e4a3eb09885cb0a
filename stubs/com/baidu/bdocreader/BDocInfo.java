// Stand-in for the Baidu Doc Reader SDK's BDocInfo (SDK not available here): which document to show
// (host, docId, docType, token) and how: local copy, page count, title, start page, and the int
// option the first commit sets with c(int), whose meaning its source doesn't tell (kept, unused).
package com.baidu.bdocreader;

public class BDocInfo {
    final String host;
    final String docId;
    final String docType;
    final String token;
    String localFileDir = "";
    int totalPage;
    String docTitle;
    int startPage = 1;
    int option;

    public BDocInfo(String host, String docId, String docType, String token) {
        this.host = host;
        this.docId = docId;
        this.docType = docType;
        this.token = token;
    }

    /** "" means the document is read online. */
    public BDocInfo setLocalFileDir(String localFileDir) {
        this.localFileDir = localFileDir == null ? "" : localFileDir;
        return this;
    }

    public BDocInfo setTotalPage(int totalPage) {
        this.totalPage = totalPage;
        return this;
    }

    public BDocInfo setDocTitle(String docTitle) {
        this.docTitle = docTitle;
        return this;
    }

    /** 1-based. */
    public BDocInfo setStartPage(int startPage) {
        this.startPage = startPage;
        return this;
    }

    /** The first commit's c(int): kept, not used (its meaning is unknown; it does not limit the pages). */
    public BDocInfo setOption(int option) {
        this.option = option;
        return this;
    }
}
