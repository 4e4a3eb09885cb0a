/*
 * Fills a month grid for a RecyclerView. The first seven positions are weekday header cells, and
 * each later position shows one CalendarDate from the data list, shifted by seven.
 * inflateViewHolder picks the header layout or the base day layout by view type, and on the first
 * header inflate it works out a day-cell height from the parent's height. bindItem then styles
 * each day by whether it lies in the shown month, marks today, shows the course count and applies
 * that height. The two RecyclerView callbacks at the end route into these hooks.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.adapter;

import android.content.res.Resources;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.CalendarDate;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.WoDeKeBiaoDianShiBanMonthResult;
import com.lanvovex.jiaxiaotong.tv.parent.ui.widget.CalendarItem;
import com.lanvovex.jiaxiaotong.tv.parent.util.date.CurrentDateHelper;

import java.util.List;

public class CalendarAdapter extends BaseRecyclerAdapter {
	public static int TYPE_WEEK = 0;
	public static int TYPE_DAY = 1;
	private int cellHeight;

	/**
	 * Indexed directly by header position 0 to 6, so the header row starts on Sunday.
	 */
	String weekNames[] = new String[] { "星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六", };
	public CalendarAdapter(List<CalendarDate> data) {
		super(R.layout.item_calendar, data);
	}

	@Override
	public BaseViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
		BaseViewHolder viewHolder = null;
		if (viewType == TYPE_WEEK) {
			View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.calendar_indicator, null);
			// Computed once, on the first header inflate, as the parent height minus the header
			// strip, split over six rows; e.g. a 640 px parent with a 40 px header gives (640 -
			// 40) / 6 = 100 px per row.
			if (cellHeight == 0) {
				int indicatorHeight = (int) parent.getResources().getDimension(R.dimen.calendar_indicator_height);
				cellHeight = (parent.getHeight() - indicatorHeight) / 6;
			}
			viewHolder = new BaseViewHolder(view);
		} else {
			// Day cells use the base adapter's own inflation; bindItem later casts their root view
			// to CalendarItem, so that inflation must yield one.
			viewHolder = super.inflateViewHolder(parent, viewType);
		}
		return viewHolder;
	}

	@Override
	public void bindViewHolder(BaseViewHolder viewHolder, int position) {
        // Positions 0 to 6 are headers with no data item; position 7 maps to data index 0,
        // position 8 to index 1, and so on.
        if (position >= 7){
			bindItem(viewHolder, getData().get(position - 7), position);
		} else {
            bindItem(viewHolder, null, position);
        }
	}

    /**
     * Overwritten on each day bind, so it holds the schedule of whichever cell was bound last, not
     * of any chosen cell.
     */
    public WoDeKeBiaoDianShiBanMonthResult.WoDeKeBiaoListBean keBiao;

	@Override
	protected <T> void bindItem(BaseViewHolder holder, T t, int position) {
		Resources resources = holder.itemView.getContext().getResources();
		if (getItemViewType(position) == TYPE_WEEK) {
			TextView tv = (TextView) holder.itemView.findViewById(R.id.day_of_week);
			tv.setText(weekNames[position]);
			// The two outer headers get the left and right end drawables, and the five inner ones
			// get the centre drawable.
			if (position == 0) {
				tv.setBackgroundDrawable(resources.getDrawable(R.drawable.rect_left_calendar_indicator));
			} else if (position == 6) {
				tv.setBackgroundDrawable(resources.getDrawable(R.drawable.rect_right_calendar_indicator));
			} else {
				tv.setBackgroundDrawable(resources.getDrawable(R.drawable.rect_center_calendar_indicator));
			}
		} else {
			CalendarDate calendarDate = (CalendarDate) t;
			CalendarItem item = (CalendarItem) holder.itemView;
            // The centre background is set first and then replaced for edge cells; isLeftEdge and
            // isRightEdge measure distance from the item count, so they match only the first and
            // last cells of the final row.
            if (calendarDate.isInThisMonth()) {
                item.tvDay.setTextColor(resources.getColor(R.color.text_color_this_month));
                item.setBackgroundDrawable(resources.getDrawable(R.drawable.selector_center_active_calendar_grid_item_this_month));
                if (isLeftEdge(position)) {
                    item.setBackgroundDrawable(resources.getDrawable(R.drawable.selector_left_active_calendar_grid_item_this_month));
                }
                if (isRightEdge(position)) {
                    item.setBackgroundDrawable(resources.getDrawable(R.drawable.selector_right_active_calendar_grid_item_this_month));
                }
            } else {
                item.tvDay.setTextColor(resources.getColor(R.color.text_color_other_month));
                item.setBackgroundDrawable(resources.getDrawable(R.drawable.selector_center_active_calendar_grid_item_other_month));
                if (isLeftEdge(position)) {
                    item.setBackgroundDrawable(resources.getDrawable(R.drawable.selector_left_active_calendar_grid_item_other_month));
                }
                if (isRightEdge(position)) {
                    item.setBackgroundDrawable(resources.getDrawable(R.drawable.selector_right_active_calendar_grid_item_other_month));
                }
            }
            // Today is matched field by field against CurrentDateHelper; only an exact year, month
            // and day match gets the 今天 label, white text and the green background, and every
            // other date shows its day number.
            if (calendarDate.getSolar().solarYear == CurrentDateHelper.getYear()) {
                if (calendarDate.getSolar().solarMonth == CurrentDateHelper.getMonth()){
                    if (calendarDate.getSolar().solarDay == CurrentDateHelper.getDay()){
                        item.tvDay.setTextColor(resources.getColor(R.color.white));
                        item.tvDay.setText("今天");
                        item.dayBackground.setBackgroundColor(resources.getColor(R.color.green_kebiao));
                    } else {
                        item.tvDay.setText(calendarDate.getSolar().solarDay + "");
                    }
                } else {
                    item.tvDay.setText(calendarDate.getSolar().solarDay + "");
                }
            } else {
                item.tvDay.setText(calendarDate.getSolar().solarDay + "");
            }

            keBiao = calendarDate.kebiao;
            // With no schedule attached the count text is cleared, so a recycled view does not
            // keep an old count.
            if (keBiao != null) {
                item.tvCourseCount.setText(keBiao.getKeCiZongShu() + "节课");
            } else {
                item.tvCourseCount.setText("");
            }
			// Every day cell gets the cached row height, so six rows fill the space under the
			// header.
			holder.itemView.getLayoutParams().height = cellHeight;
		}
	}

	/**
	 * True for the last seven positions, which form the bottom row; with 49 items, positions 42 to
	 * 48 give distances 7 down to 1.
	 */
	public boolean isDayCell(int position) {
		return Math.abs(position - (getItemCount())) <= 7 && Math.abs(position - (getItemCount())) >= 1;
	}
	public boolean isLeftEdge(int position) {
		// Distance 7 is the first cell of the bottom row, e.g. position 42 of 49.
		return isDayCell(position) && Math.abs(position - (getItemCount())) == 7;
	}
	public boolean isRightEdge(int position) {
		// Distance 1 is the very last cell, e.g. position 48 of 49.
		return isDayCell(position) && Math.abs(position - (getItemCount())) == 1;
	}
	@Override
	public int getItemCount() {
		return super.getItemCount() + 7;
	}

	@Override
	public int getItemViewType(int position) {
		return position < 7 ? TYPE_WEEK : TYPE_DAY;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		bindViewHolder((BaseViewHolder)holder, position);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return inflateViewHolder(parent, viewType);
	}
}
