/*
 * Holds paging state for a list request: the page number to request, a total page count derived
 * from a record count, the page size and first/last flags. Callers move the requested page with
 * autoIncrease and decrease, and getCurrentPage derives the shown page from it. The object can be
 * parcelled through PresenterInfoCreator or serialized.
 */
package com.lanvovex.jiaxiaotong.tv.parent.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.lanvovex.jiaxiaotong.tv.parent.util.FloatCalculator;

import java.io.Serializable;

public class PresenterInfo implements Parcelable, Serializable {

    private boolean isFirst;

    private boolean isLast;

    // 当前请求的页码，默认为1
    private int requestPageNum = 1;

    private int totalPage = 0;

    // 每页的记录数，默认为15
    private int pageSize = 15;

    public PresenterInfo() {
    }

    public PresenterInfo(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Reads fields in the order writeToParcel writes them: requestPageNum, totalPage, isLast,
     * isFirst. Changing one side without the other scrambles the values.
     */
    protected PresenterInfo(Parcel in) {
        requestPageNum = in.readInt();
        totalPage = in.readInt();
        isLast = in.readByte() != 0;
        isFirst = in.readByte() != 0;
    }

    public static final Creator<PresenterInfo> CREATOR = new PresenterInfoCreator();

    public void autoIncrease() {
        this.requestPageNum += 1;
    }

    public void decrease() {
        this.requestPageNum -= 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Returns 0 until a total page count is set. After that, page 1 stays 1 and any higher request
     * number drops by one: requestPageNum 3 with totalPage 5 gives 2.
     */
    public int getCurrentPage() {
        if (totalPage == 0) {
            return 0;
        }
        return requestPageNum == 1 ? requestPageNum : requestPageNum - 1;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getRequestPageNum() {
        return requestPageNum;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public boolean isFirst() {
        return isFirst;
    }

    /**
     * Both sets isFirst from whether the given page is 1 and returns that flag.
     */
    public boolean isFirst(int current) {
        isFirst = (current == 1);
        return isFirst();
    }

    public boolean isLast() {
        return isLast;
    }

    public void setFirst(boolean isFirst) {
        this.isFirst = isFirst;
    }

    public void setLast(boolean isLast) {
        this.isLast = isLast;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setRequestPageNum(int requestPageNum) {
        this.requestPageNum = requestPageNum;
    }

    /**
     * Math.ceil rounds the value from FloatCalculator.divide2 up before the int cast; this
     * overload divides by the stored pageSize.
     */
    public void setTotalPage(long totalCount) {
        this.totalPage = (int) Math.ceil(FloatCalculator.divide2(totalCount, this.pageSize, 2));

        timber.log.Timber.i("totalCount=" + totalCount + ", pageSize=" + pageSize + ", totalPage=" + totalPage);
    }

    /**
     * The given pageSize is used for this computation only and is not stored.
     */
    public void setTotalPage(long totalCount, int pageSize) {
        this.totalPage = (int) Math.ceil(FloatCalculator.divide2(totalCount, pageSize, 2));

        timber.log.Timber.i("totalCount=" + totalCount + ", pageSize=" + pageSize + ", totalPage=" + totalPage);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(requestPageNum);
        parcel.writeInt(totalPage);
        parcel.writeByte((byte) (isLast ? 1 : 0));
        parcel.writeByte((byte) (isFirst ? 1 : 0));
    }

}
