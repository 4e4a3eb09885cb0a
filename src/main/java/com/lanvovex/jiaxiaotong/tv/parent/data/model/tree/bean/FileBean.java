/*
 * Holds one node of a tree of files: an id, its parent's id, a display name and a generic
 * TreeNodeBase payload. Each of these four fields is marked with one of the tree annotations
 * (TreeNodeId, TreeNodePid, TreeNodeLabel, TreeNodeExtraData). The type parameter T passes
 * straight through to the payload type. Nodes link only by parentId, so the tree's shape comes
 * from matching ids across many instances.
 */
package com.lanvovex.jiaxiaotong.tv.parent.data.model.tree.bean;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.tree.TreeNodeExtraData;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.tree.TreeNodeId;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.tree.TreeNodeLabel;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.tree.TreeNodePid;

/**
 * 文件实体类
 */
public class FileBean<T> {
    //id
    @TreeNodeId
    private int _id;
    //父类的id
    @TreeNodePid
    private int parentId;
    private String desc;
    //文件名称
    @TreeNodeLabel
    private String name;
    private long length;

    private String fuId;
    @TreeNodeExtraData
    private TreeNodeBase<T> info;



    /**
     * Sets only the four annotated fields; desc and length stay null and 0 until their setters are
     * called.
     */
    public FileBean(int _id, int parentId, String name, TreeNodeBase<T> info) {
        this._id = _id;
        this.parentId = parentId;
        this.name = name;
        this.info = info;
    }

    public String getDesc() {
        return desc;
    }

    public TreeNodeBase<T> getInfo() {
        return info;
    }

    public long getLength() {
        return length;
    }

    public String getName() {
        return name;
    }

    public int getParentId() {
        return parentId;
    }

    public int get_id() {
        return _id;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setInfo(TreeNodeBase<T> info) {
        this.info = info;
    }

    public void setLength(long length) {
        this.length = length;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public void set_id(int _id) {
        this._id = _id;
    }
}
