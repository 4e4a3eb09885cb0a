/*
 * Shows the summary page of one resource: cover image, title, source, counts, date, description,
 * two tag rows and, for test-paper entities, a QR code. The static factories store the entity, and
 * optionally the QR text, in the arguments. onCreate reads them back, onCreateView binds the
 * views, and onActivityCreated fills those views, so that last step relies on both earlier ones.
 * The host activity must implement MyShiJuanListener or attaching fails. The entity reference is
 * dropped in onDestroy and the listener in onDetach.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.lujun.androidtagview.TagContainerLayout;

import com.google.zxing.WriterException;
import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.base.BaseFragment;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.BiaoQianInfo;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.MyResourceResult;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.MyShiJuanResourceDetailResult;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.MyXueXidanResourceDetailResult;
import com.lanvovex.jiaxiaotong.tv.parent.ui.widget.ScaleLayout;
import com.lanvovex.jiaxiaotong.tv.parent.util.DateUtil;
import com.lanvovex.jiaxiaotong.tv.parent.util.FileIconMapper;
import com.lanvovex.jiaxiaotong.tv.parent.util.ImageLoader;
import com.lanvovex.jiaxiaotong.tv.parent.util.ListUtils;
import com.lanvovex.jiaxiaotong.tv.parent.util.ResourceTypeUtil;
import com.zxing.encoding.EncodingHandler;

import logging.core.AppLogger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MyResourceIndexFragment extends BaseFragment {
    @BindView(R.id.image) ImageView image;
    @BindView(R.id.title) TextView title;
    @BindView(R.id.tags) TagContainerLayout tags_xueduans;
    @BindView(R.id.tag_group) TagContainerLayout tag_group;
    @BindView(R.id.tv_laiyuan) TextView tv_laiyuan;
    @BindView(R.id.tv_shijian) TextView tv_shijian;
    @BindView(R.id.tv_yuedu) TextView tv_yuedu;
    @BindView(R.id.tv_view_all) TextView tv_view_all;
    @BindView(R.id.miaosu) TextView miaosu;
    @BindView(R.id.iv_qrcode) ImageView iv_qrcode;
    @BindView(R.id.tv_qrcode) TextView tv_qrcode;
    @BindView(R.id.qrcode) ScaleLayout qrcode;
    @BindView(R.id.scrollView) ScrollView scrollView;

    private MyResourceResult.MyResourceEntity resource;
    private MyShiJuanListener listener;
    private LayoutInflater layoutInflater;
    private String qrContent;

    public static MyResourceIndexFragment newInstance(MyResourceResult.MyResourceEntity detail) {
        MyResourceIndexFragment fragment = new MyResourceIndexFragment();
        Bundle args = new Bundle();
        // The entity must be Serializable to go into the Bundle; onCreate reads it back under this
        // same key.
        args.putSerializable("arg_resource_detail", detail);
        fragment.setArguments(args);
        return fragment;
    }

    public static MyResourceIndexFragment newInstance(MyResourceResult.MyResourceEntity detail, String qrstr) {
        MyResourceIndexFragment fragment = new MyResourceIndexFragment();
        Bundle args = new Bundle();
        args.putSerializable("arg_resource_detail", detail);
        // The QR text is stored with putSerializable but read in onCreate with getString, which
        // returns it because the stored value is a String; the one-argument factory leaves this
        // key unset, so qrContent stays null.
        args.putSerializable("arg_resource_qrstr", qrstr);
        fragment.setArguments(args);
        return fragment;
    }

    public MyResourceIndexFragment() {

    }

    /**
     * Encodes qrContent into a QR bitmap with size argument 200 and shows it in iv_qrcode; an
     * encoding failure is only printed, leaving the image view as it was.
     */
    private void loadQrCode() {
        try {
            Bitmap qrcodeBitmap = EncodingHandler.createQRCode(qrContent, 200, EncodingHandler.DEFAULT_HINTS);
            iv_qrcode.setImageBitmap(qrcodeBitmap);
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Nothing is filled when the arguments carried no entity, so every bound view keeps its
        // layout defaults.
        if (resource != null) {
            AppLogger.log(resource.toString());
            LinearLayout.LayoutParams tagparams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            tagparams.rightMargin = 10;
            // Stage-five entities are read through the XueXiDan subclass for cover, source and
            // counts; the cast assumes every such entity is that subclass and throws
            // ClassCastException otherwise.
            if(ResourceTypeUtil.isStageFive(resource.getZiYuanLeiXing())) {// 如果是学习单资源
                MyXueXidanResourceDetailResult.MyXueXiDanResourceDetailEntity xuexidan = (MyXueXidanResourceDetailResult.MyXueXiDanResourceDetailEntity)resource;
                if(xuexidan.getFengMian() != null) {
                    // The cover loads only when a URL is present, and an icon picked from the
                    // resource type is passed to the loader alongside it.
                    ImageLoader.load(getActivity().getApplicationContext(), xuexidan.getFengMian(), FileIconMapper.getIconByType(xuexidan.getZiYuanLeiXing()), image);
                }
                title.setText(xuexidan.getBiaoTi());
                tv_laiyuan.setText("来源：" + xuexidan.getLaiYuan());
                // Shown as read count over send count, e.g. 12 and 30 give "12/30".
                tv_yuedu.setText(xuexidan.getYueDuRenShu() + "/" + xuexidan.getFaSongRenShu());
            } else {
                // Stage-four resources hide the image's parent ScaleLayout instead of loading a
                // picture; the cast requires the image to sit directly inside a ScaleLayout.
                if (ResourceTypeUtil.isStageFour(resource.getZiYuanLeiXing())) {
                    ((ScaleLayout) image.getParent()).setVisibility(View.GONE);
                } else {
                    if(resource.getZiYuanTuPian() != null) {
                        ImageLoader.load(getActivity().getApplicationContext(), resource.getZiYuanTuPian(), FileIconMapper.getIconByType(resource.getZiYuanLeiXing()), image);
                    }
                }
                title.setText(resource.getBiaoTi());
                tv_laiyuan.setText("来源：" + resource.getZiYuanLaiYuan());
                // Other types use getLiuLanRenShu instead of getYueDuRenShu for the number before
                // the slash.
                tv_yuedu.setText(resource.getLiuLanRenShu() + "/" + resource.getFaSongRenShu());
            }
            List<String> tags = new ArrayList<>();
            // Each of the four codes adds a tag only when nonzero, in the order XueDuan, NianJi,
            // XueKe, ZiYuanLeiXing; for example XueDuan 0 with the other three set yields three
            // tags.
            if(resource.getXueDuan() != 0) {
                String xueduan = ResourceTypeUtil.findXueDuanNameByValue(resource.getXueDuan());
                tags.add(xueduan);
            }
            if(resource.getNianJi() != 0) {
                String nianji = ResourceTypeUtil.findNianJiNameByValue(resource.getNianJi());
                tags.add(nianji);
            }
            if(resource.getXueKe() != 0) {
                String xueke = ResourceTypeUtil.findXueKeNameByValue(resource.getXueKe());
                tags.add(xueke);
            }
            if(resource.getZiYuanLeiXing() != 0) {
                String ziyuan = ResourceTypeUtil.findZiYuanNameByValue(resource.getZiYuanLeiXing());
                tags.add(ziyuan);
            }
            tags_xueduans.setTags(tags);
            tv_shijian.setText(DateUtil.formatShortDateTime(resource.getChuangJianShiJian()));
            miaosu.setText(resource.getMiaoShu());

            // Labels come from getSuoShuBiaoQianList, falling back to getBiaoQian when that list
            // is empty; if both are empty, tag_group is left untouched.
            List<BiaoQianInfo> taglist = resource.getSuoShuBiaoQianList();
            if (ListUtils.isEmpty(taglist)) {
                taglist = resource.getBiaoQian();
            }
            if (!ListUtils.isEmpty(taglist)) {
                String[] tagarray = new String[taglist.size()];
                int i = 0;
                for (BiaoQianInfo info : taglist) {
                    // Each label prefers getBiaoQianMingCheng and uses getMingCheng only when the
                    // former is null.
                    tagarray[i++] = info.getBiaoQianMingCheng() == null ? info.getMingCheng() : info.getBiaoQianMingCheng();
                }
                tag_group.setTags(Arrays.asList(tagarray));
            }

            title.setText(resource.getBiaoTi());
            // Only test-paper entities show the QR area: the code is encoded from qrContent, then
            // both the QR layout and its caption become visible.
            if (resource instanceof MyShiJuanResourceDetailResult.MyShiJuanResourceDetailEntity) {
                loadQrCode();
                qrcode.setVisibility(View.VISIBLE);
                tv_qrcode.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Attaching to a host that does not implement MyShiJuanListener throws, so this fragment
        // can only live in such an activity.
        if (activity instanceof MyShiJuanListener) {
            listener = (MyShiJuanListener)activity;
        } else {
            throw new RuntimeException(activity.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Runs on each creation, so after onDestroy cleared resource, a recreated instance
            // reads it again from the same arguments.
            resource = (MyResourceResult.MyResourceEntity) getArguments().getSerializable("arg_resource_detail");
            qrContent = getArguments().getString("arg_resource_qrstr");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_my_resource_index, container, false);
        // Binding here must precede onActivityCreated, which writes into the bound views.
        ButterKnife.bind(this, rootView);
        layoutInflater = inflater;
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        resource = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the listener on detach drops the reference to the activity set in onAttach.
        listener = null;
    }
}
