/*
 * Builds a right-side filter dialog whose buttons pick one subject plus, depending on the type,
 * one price or one source. Callers set the type, lists and callbacks, then call create. Create
 * inflates the layout, sizes the window, adds one button per entry and preselects each group's
 * first entry. Click listeners index the builder's lists by each button's tag and report through
 * updateSelection, which writes into the shared result. Confirm then passes that result to the
 * positive callback.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.dialog;

import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.BaseDataResult.ZiYuanLeiXingInfo;
import com.lanvovex.jiaxiaotong.tv.parent.ui.widget.CheckableButton;
import com.lanvovex.jiaxiaotong.tv.parent.ui.widget.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.List;

public class ShaiXuanDialogBuilder implements ShaiXuanView{

  /**
   * Button i in each group matches element i here, so the order must not change after create.
   */
  List<ZiYuanLeiXingInfo.XueKeLeiXingEntity> xuekeList;
  List<ZiYuanLeiXingInfo.JiaGeEntity> jiageList;
  List<ZiYuanLeiXingInfo.LaiYuanEntity> laiyuanList;

  /**
   * Chooses whether the second group shows prices, sources or nothing. It is read by create and by
   * the clear listener.
   */
  ShaiXuanDialog.Type type;
  /**
   * Selection state shared with the listeners; each create call replaces it with a fresh instance.
   */
  ShaiXuanResult result;
  BackListener backListener;
  PositiveClickListener positiveListener;
  ShaiXuanDialog dialog;

  private Context context;

  public ShaiXuanDialogBuilder(Context context) {
    this.context = context;
    xuekeList = new ArrayList<>();
    jiageList = new ArrayList<>();
    laiyuanList = new ArrayList<>();
  }

  public ShaiXuanDialog create() {
    // The result is created first because updateSelection, which runs while the buttons are built,
    // writes into it.
    result = new ShaiXuanResult();

    LayoutInflater inflater =
        (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    ShaiXuanDialog dialog = new ShaiXuanDialog(context, R.style.Dialog);
    View layout = inflater.inflate(R.layout.dialog_shaixuan, null);
    dialog.addContentView(layout, new ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

    Window window = dialog.getWindow();
    window.setWindowAnimations(R.style.Anim_Dialog_Slide_Right);

    Display display =
        window.getWindowManager().getDefaultDisplay();
    // Width comes from a dimension resource and height equals the display height, which gives a
    // full-height panel pinned to the right edge.
    WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
    lp.width = (int) context.getResources().getDimension(R.dimen.dialog_width_shaixuan);
    lp.height = display.getHeight();
    lp.gravity = Gravity.RIGHT;
    dialog.getWindow().setAttributes(lp);

    List<CheckableButton> btnsXueKe = new ArrayList<>();
    List<CheckableButton> btnsJiaGe = new ArrayList<>();
    List<CheckableButton> btnsLaiYuan = new ArrayList<>();


    FlowLayout flowLayout = (FlowLayout) layout.findViewById(R.id.flow_layout_xueke);
    int position = 0;
    // Each subject gets a button tagged with its list index. All of these buttons share the
    // btnsXueKe list, which is still filling here but is complete before any click arrives.
    for (ZiYuanLeiXingInfo.XueKeLeiXingEntity data : xuekeList) {
      CheckableButton btn = (CheckableButton) LayoutInflater
          .from(context)
          .inflate(R.layout.radiobutton, flowLayout, false);
      btn.setText(data.getXueKeLeiXingMingCheng());
      btn.setOnClickListener(new SubjectClickListener(this, btnsXueKe));
      btnsXueKe.add(btn);
      // the first entry is selected by default
      if (position == 0) {
        btn.setChecked(true);
        updateSelection(btn, 0, xuekeList.get(0));
      }
      btn.setTag(position++);
      flowLayout.addView(btn);
    }

    TextView tvJiaGeLaiYuan = (TextView) layout.findViewById(R.id.tv_laiyuan_jiage);

    // A null or other type leaves the second group empty and its heading unchanged.
    if (type == ShaiXuanDialog.Type.MARKET_RESOURCE) {
      tvJiaGeLaiYuan.setText("价格");
      // The price and source groups use the same FlowLayout; only one of them is filled for a
      // given type.
      FlowLayout flowLayoutJiaGe = (FlowLayout) layout.findViewById(R.id.flow_layout_laiyuan);
      position = 0;
      for (ZiYuanLeiXingInfo.JiaGeEntity data : jiageList) {
        CheckableButton btn =
            (CheckableButton) LayoutInflater.from(context).inflate(R.layout.radiobutton, null);
        btn.setText(data.getJiaGeXingMingCheng());
        btn.setOnClickListener(new PriceClickListener(this, btnsJiaGe));
        btnsJiaGe.add(btn);
        if (position == 0) {
          btn.setChecked(true);
          updateSelection(btn, 0, jiageList.get(0));
        }
        btn.setTag(position++);
        flowLayoutJiaGe.addView(btn);
      }
    } else if (type == ShaiXuanDialog.Type.MY_RESOURCE) {
      tvJiaGeLaiYuan.setText("来源");
      FlowLayout flowLayoutLaiYuan = (FlowLayout) layout.findViewById(R.id.flow_layout_laiyuan);
      position = 0;
      for (ZiYuanLeiXingInfo.LaiYuanEntity data : laiyuanList) {
        CheckableButton btn =
            (CheckableButton) LayoutInflater.from(context).inflate(R.layout.radiobutton, null);
        btn.setText(data.getLaiYuanLeiXingMingCheng());
        btn.setOnClickListener(new SourceClickListener(this, btnsLaiYuan));
        btnsLaiYuan.add(btn);
        if (position == 0) {
          btn.setChecked(true);
          updateSelection(btn, 0, laiyuanList.get(0));
        }
        btn.setTag(position++);
        flowLayoutLaiYuan.addView(btn);
      }
    }

    Button btnConfirm = ((Button) layout.findViewById(R.id.ok));
    btnConfirm.setOnClickListener(new ConfirmClickListener(this));

    Button btnClear = ((Button) layout.findViewById(R.id.clear));
    // Clear receives all three button lists but uses only the one that matches type.
    btnClear.setOnClickListener(new ClearClickListener(this, btnsXueKe, btnsJiaGe, btnsLaiYuan));

    Button btnBack = ((Button) layout.findViewById(R.id.back));
    btnBack.setOnClickListener(new BackClickListener(this));


    // Sets the defaults directly on result as well. get(0) throws if the subject list, or the
    // price or source list for this type, is empty.
    result.xueKe = xuekeList.get(0);
    if (type == ShaiXuanDialog.Type.MARKET_RESOURCE) {
      result.jiaGe = jiageList.get(0);
    } else if (type == ShaiXuanDialog.Type.MY_RESOURCE) {
      result.laiYuan = laiyuanList.get(0);
    }

    // Stored so the back and confirm listeners can dismiss it; a later create replaces it.
    this.dialog = dialog;
    return dialog;
  }

  /**
   * Must be called before create, which reads type to choose the second group.
   */
  public ShaiXuanDialogBuilder setType(ShaiXuanDialog.Type type) {
    this.type = type;
    return this;
  }

  public ShaiXuanDialogBuilder setBackListener(BackListener listener) {
    this.backListener = listener;
    return this;
  }

  public ShaiXuanDialogBuilder setPositiveListener(PositiveClickListener listener) {
    this.positiveListener = listener;
    return this;
  }

  /**
   * Appends, so repeated calls accumulate; call this before create.
   */
  public ShaiXuanDialogBuilder addXueKe(List<ZiYuanLeiXingInfo.XueKeLeiXingEntity> list) {
    xuekeList.addAll(list);
    return this;
  }

  public ShaiXuanDialogBuilder addJiaGe(List<ZiYuanLeiXingInfo.JiaGeEntity> list) {
    this.jiageList.addAll(list);
    return this;
  }

  /**
   * Unlike the other adders, this one ignores null input.
   */
  public ShaiXuanDialogBuilder addLaiYuan(List<ZiYuanLeiXingInfo.LaiYuanEntity> list) {
    if (list != null) {
      this.laiyuanList.addAll(list);
    }
    return this;
  }

  @Override
  public void onItemFocused(View view) {

  }

  @Override
  public void onItemClick(View view, int position) {

  }

  /**
   * Stores data in the result field that matches its runtime type and logs a labelled line through
   * Timber. The view and position are not read, and any other type only logs an empty string.
   */
  public void updateSelection(View view, int position, Object data) {
    String selection = "";

    if (data instanceof ZiYuanLeiXingInfo.XueKeLeiXingEntity) {
      result.xueKe = (ZiYuanLeiXingInfo.XueKeLeiXingEntity) data;
      selection = "学科：" + result.xueKe.getXueKeLeiXingMingCheng();
    } else if (data instanceof ZiYuanLeiXingInfo.JiaGeEntity) {
      result.jiaGe = (ZiYuanLeiXingInfo.JiaGeEntity) data;
      selection = "价格：" + result.jiaGe.getJiaGeXingMingCheng();
    } else if (data instanceof ZiYuanLeiXingInfo.LaiYuanEntity) {
      result.laiYuan = (ZiYuanLeiXingInfo.LaiYuanEntity) data;
      selection = "來源：" + result.laiYuan.getLaiYuanLeiXingMingCheng();
    }
    timber.log.Timber.i(selection);
  }
}
