/*
 * Describes one resource entry: identity, owning directory id and path, creator, type id and name,
 * name extension, size, upload source and a playlist string. Instances fill the resources lists of
 * both FoldDirectorysResult and FoldResourcesResult. Every field is a plain property with no
 * validation or derived values.
 */
package com.lanvovex.jiaxiaotong.tv.parent.data.model;

public class FoldResourcesEntity {
    private int belongType;
    private String creatorId;
    private String creatorName;
    /**
     * directoryId and directoryPath are independent; setting one leaves the other unchanged.
     */
    private String directoryId;
    private String directoryPath;
    private String id;
    /**
     * Stored as given; nothing here adds or strips a leading dot or changes case.
     */
    private String nameExtension;
    /**
     * Kept as one raw string; nothing in this class parses or splits it.
     */
    private String playlist;
    private String resTypeName;
    private String resourceName;
    /**
     * Held as int, so any value above 2,147,483,647 cannot be represented.
     */
    private int size;
    /**
     * typeId and resTypeName are not linked; changing one does not update the other.
     */
    private String typeId;
    private String uploadSrcName;

    public int getBelongType() {
        return this.belongType;
    }

    public String getCreatorId() {
        return this.creatorId;
    }

    public String getCreatorName() {
        return this.creatorName;
    }

    public String getDirectoryId() {
        return this.directoryId;
    }

    public String getDirectoryPath() {
        return this.directoryPath;
    }

    public String getId() {
        return this.id;
    }

    public String getNameExtension() {
        return this.nameExtension;
    }

    public String getPlaylist() {
        return this.playlist;
    }

    public String getResTypeName() {
        return this.resTypeName;
    }

    public String getResourceName() {
        return this.resourceName;
    }

    public int getSize() {
        return this.size;
    }

    public String getTypeId() {
        return this.typeId;
    }

    public String getUploadSrcName() {
        return this.uploadSrcName;
    }

    public void setBelongType(int belongType) {
        this.belongType = belongType;
    }

    public void setCreatorId(String creatorId) {
        this.creatorId = creatorId;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    public void setDirectoryId(String directoryId) {
        this.directoryId = directoryId;
    }

    public void setDirectoryPath(String directoryPath) {
        this.directoryPath = directoryPath;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNameExtension(String nameExtension) {
        this.nameExtension = nameExtension;
    }

    public void setPlaylist(String playlist) {
        this.playlist = playlist;
    }

    public void setResTypeName(String resTypeName) {
        this.resTypeName = resTypeName;
    }

    public void setResourceName(String resourceName) {
        this.resourceName = resourceName;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public void setUploadSrcName(String uploadSrcName) {
        this.uploadSrcName = uploadSrcName;
    }
}
