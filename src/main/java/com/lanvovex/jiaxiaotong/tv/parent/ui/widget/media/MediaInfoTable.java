/*
 * Builds a two-column name/value table inside a TableLayout. Each add method inflates a row
 * layout, fills it through a MediaInfoRowHolder stored as the row's tag, and appends the row to
 * the table. The setters later reuse that tag to change text in place. Rows need views with ids
 * name and value; otherwise the holder keeps nulls and its text calls are skipped.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.widget.media;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import com.lanvovex.jiaxiaotong.hd.parent.R;

public class MediaInfoTable {
  private Context context;
  public TableLayout table;
  public ViewGroup container;

  /**
   * container and table both refer to the same TableLayout.
   */
  public MediaInfoTable(Context context, TableLayout table) {
    this.context = context;
    this.container = table;
    this.table = table;
  }

  public View addRowFromResource(int nameResId, String value) {
    return addRow(context.getString(nameResId), value);
  }

  public View addRowFromLayout(int layoutId, String name, String value) {
    // Inflating with the table as parent but attachToRoot false gives the row the table's layout
    // params, and addView then attaches it. The cast requires the layout's root to be a ViewGroup.
    ViewGroup view = (ViewGroup) LayoutInflater.from(context).inflate(layoutId, table, false);
    setRowNameAndValue(view, name, value);
    table.addView(view);
    return view;
  }

  public View addRow(String name, String value) {
    return addRowFromLayout(R.layout.table_media_info_row2, name, value);
  }

  public MediaInfoRowHolder getRowHolder(View row) {
    // The tag acts as a lookup cache: the first call finds both text views and stores the holder,
    // and later calls reuse it. A row whose tag is some other object fails this cast.
    MediaInfoRowHolder holder = (MediaInfoRowHolder) row.getTag();
    if (holder == null) {
      holder = new MediaInfoRowHolder();
      holder.nameView = (TextView) row.findViewById(R.id.name);
      holder.valueView = (TextView) row.findViewById(R.id.value);
      row.setTag(holder);
    }
    return holder;
  }

  public void setRowValue(View row, String value) {
    getRowHolder(row).setValue(value);
  }

  public void setRowNameAndValue(View row, String name, String value) {
    MediaInfoRowHolder holder = getRowHolder(row);
    holder.setName(name);
    holder.setValue(value);
  }
}
