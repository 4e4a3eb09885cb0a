/*
 * Wraps a folder listing: an int state and a nested ResourceEntity holding child directories,
 * resources, counts, and hasNext/hasPrevious paging flags, all filled by JSON field-name mapping.
 * The nested type matches FoldResourcesResult.ResourceEntity field for field, but they are
 * separate classes and one cannot be assigned to the other.
 */
package com.lanvovex.jiaxiaotong.tv.parent.data.model;
import java.util.List;

public class FoldDirectorysResult extends BaseResult {

	private FoldDirectorysResult.ResourceEntity resource;

	/**
	 * Its own int field; no method here derives it from, or compares it with, the inherited code.
	 */
	private int state;

	public FoldDirectorysResult.ResourceEntity getResource() {
		return resource;
	}

	public void setResource(FoldDirectorysResult.ResourceEntity resource) {
		this.resource = resource;
	}

	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}

    /**
     * Static nested, so a JSON mapper can create it without an outer FoldDirectorysResult
     * instance.
     */
    public static class ResourceEntity {
        private int allResourceSize;
        /**
         * The counts are stored exactly as received and are never checked against the lists; for
         * example, childDirectoryCount may differ from directorys.size().
         */
        private int childDirectoryCount;
        private List<FoldDirectorysEntity> directorys;
        /**
         * Paging flags only; nothing here tracks which page is current.
         */
        private boolean hasNext;
        private boolean hasPrevious;
        private int resourceCount;
        private List<FoldResourcesEntity> resources;

        public int getAllResourceSize() {
            return this.allResourceSize;
        }

        public int getChildDirectoryCount() {
            return this.childDirectoryCount;
        }

        /**
         * Returns the held list reference, so changes made through it show up in this object.
         */
        public List<FoldDirectorysEntity> getDirectorys() {
            return this.directorys;
        }

        public int getResourceCount() {
            return this.resourceCount;
        }

        public List<FoldResourcesEntity> getResources() {
            return this.resources;
        }

        public boolean isHasNext() {
            return this.hasNext;
        }

        public boolean isHasPrevious() {
            return this.hasPrevious;
        }

        public void setAllResourceSize(int allResourceSize) {
            this.allResourceSize = allResourceSize;
        }

        public void setChildDirectoryCount(int childDirectoryCount) {
            this.childDirectoryCount = childDirectoryCount;
        }

        public void setDirectorys(List<FoldDirectorysEntity> directorys) {
            this.directorys = directorys;
        }

        public void setHasNext(boolean hasNext) {
            this.hasNext = hasNext;
        }

        public void setHasPrevious(boolean hasPrevious) {
            this.hasPrevious = hasPrevious;
        }

        public void setResourceCount(int resourceCount) {
            this.resourceCount = resourceCount;
        }

        public void setResources(List<FoldResourcesEntity> resources) {
            this.resources = resources;
        }
    }
}
