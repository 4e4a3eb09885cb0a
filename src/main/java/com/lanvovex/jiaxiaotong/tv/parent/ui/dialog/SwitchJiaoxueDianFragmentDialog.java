/*
 * Dialog fragment that shows the chosen institution and school, each with a name and avatar, and
 * changes them as picks arrive in onItemSelected. Android calls onAttach, onCreate, onCreateView
 * and onActivityCreated in that order. The host activity becomes listener and also serves as the
 * Context for session and image calls, the starting selections come from the arguments and appear
 * in the views, and SchoolListPresenter is then asked for institutions and for the selected
 * institution's schools. Results return through callback objects that hold this fragment.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.dialog;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.JiaoShiJiGouLieBiaoResult;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl.SchoolListPresenter;
import com.lanvovex.jiaxiaotong.tv.parent.ui.popup.OnItemSelectListener;
import com.lanvovex.jiaxiaotong.tv.parent.ui.popup.SchoolSelectPopup;
import com.lanvovex.jiaxiaotong.tv.parent.util.ImageLoader;
import com.lanvovex.jiaxiaotong.tv.parent.util.ListUtils;
import com.lanvovex.jiaxiaotong.tv.parent.util.UserSessionHelper;

import java.util.ArrayList;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.JiaoXueDianLieBiaoResult;

@TargetApi(11)
public class SwitchJiaoxueDianFragmentDialog extends DialogFragment implements OnItemSelectListener {
    SwitchJiaoxueDianSelectListener listener;
    SchoolSelectPopup presenter;

    /**
     * The selectedDefault pair are placeholder entries with a null id, built in onActivityCreated;
     * the selected pair hold the current picks.
     */
    JiaoShiJiGouLieBiaoResult.JiGouListBean selectedDefaultInstitution, selectedInstitution;
    JiaoXueDianLieBiaoResult.JiaoXueDianListBean selectedDefaultSchool, selectedSchool;
    ArrayList<JiaoShiJiGouLieBiaoResult.JiGouListBean> institutions;
    ArrayList<JiaoXueDianLieBiaoResult.JiaoXueDianListBean> schools;
    /**
     * Picks the onItemSelected branch: true treats data as an institution, false as a school.
     */
    boolean isInstitutionMode;
    int userId;
    private TextView institutionNameView;
    private TextView schoolNameView;
    private ImageView schoolAvatarView;
    private ImageView institutionAvatarView;
    private SchoolListPresenter schoolPresenter;

    /**
     * Set from UserSessionHelper.getUserId in onActivityCreated and sent with userId on each
     * presenter request in this class.
     */
    private String token;

    public SwitchJiaoxueDianFragmentDialog() {
    }

    /**
     * Passing the selections as Serializable arguments lets Android restore them when it recreates
     * the fragment; onCreate reads them back under the same keys.
     */
    public static SwitchJiaoxueDianFragmentDialog newInstance(JiaoShiJiGouLieBiaoResult.JiGouListBean selectedInstitution, JiaoXueDianLieBiaoResult.JiaoXueDianListBean selectedSchool) {
        SwitchJiaoxueDianFragmentDialog fragment = new SwitchJiaoxueDianFragmentDialog();
        Bundle args = new Bundle();
        args.putSerializable("args_jigou", selectedInstitution);
        args.putSerializable("args_jiaoxuedian", selectedSchool);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Needs onCreateView and onActivityCreated to have run, since the institution branch uses the
     * views, schools and schoolPresenter; both branches return 0.
     */
    @Override
    public int onItemSelected(Object data) {
        // Choosing an institution resets the school side: the name is cleared, the avatar goes
        // back to the launcher icon, and then the placeholder school is selected and the new
        // institution's schools are requested.
        if (isInstitutionMode) {
            selectedInstitution = (JiaoShiJiGouLieBiaoResult.JiGouListBean) data;
            institutionNameView.setText(selectedInstitution.getCompanyName());
            selectedSchool = null;
            schoolNameView.setText(null);
            ImageLoader.loadResource((Context) listener, R.mipmap.ic_launcher, schoolAvatarView);
            String path = selectedInstitution.getAvatar();

            // Resetting to the launcher icon first keeps the previous institution's avatar from
            // staying visible while the new path is loaded.
            institutionAvatarView.setImageResource(R.mipmap.ic_launcher);
            ImageLoader.load((Context) listener, path, R.mipmap.ic_launcher, institutionAvatarView);


            schools.clear();
            // After clear() the list holds only the placeholder, so selectedSchool becomes it and
            // its name is shown.
            schools.add(selectedDefaultSchool);

            if (!ListUtils.isEmpty(schools)) {
                selectedSchool = schools.get(0);
                schoolNameView.setText(selectedSchool.getSchoolName());
            }

            // Requests schools for the newly picked institution's companyId; these results go to
            // SwitchJiaoxueDianLoadCallback, not to the callback used at startup.
            schoolPresenter.fetchTeachingPoints(token, selectedInstitution.getCompanyId(), userId, new SwitchJiaoxueDianLoadCallback(this));

        } else {
            selectedSchool = (JiaoXueDianLieBiaoResult.JiaoXueDianListBean) data;

            schoolNameView.setText(selectedSchool.getSchoolName());


            String avatar = selectedSchool.getAvatar();
            schoolAvatarView.setImageResource(R.mipmap.ic_launcher);
            ImageLoader.load((Context) listener, avatar, R.mipmap.ic_launcher, schoolAvatarView);
        }
        return 0;
    }

    public void showDialog(FragmentManager fragmentManager) {
        show(fragmentManager, SwitchJiaoxueDianFragmentDialog.class.getName());
    }

    /**
     * Runs after onCreateView, so the views already show the argument selections. It needs
     * listener from onAttach, since listener is cast to Context, and a non-null
     * selectedInstitution, whose companyId scopes the first school request.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        token = UserSessionHelper.getUserId((Context) listener);

        schoolPresenter = new SchoolListPresenter();

        userId = UserSessionHelper.getUserType(getActivity());

        // Each list starts with a single placeholder whose id is null, before the requests below
        // are made.
        institutions = new ArrayList<>();
        selectedDefaultInstitution = new JiaoShiJiGouLieBiaoResult.JiGouListBean();
        selectedDefaultInstitution.setCompanyName("全部机构");
        selectedDefaultInstitution.setCompanyId(null);
        institutions.add(selectedDefaultInstitution);

        schools = new ArrayList<>();
        selectedDefaultSchool = new JiaoXueDianLieBiaoResult.JiaoXueDianListBean();
        selectedDefaultSchool.setSchoolName("全部教学点");
        selectedDefaultSchool.setSchoolIdWd(null);
        schools.add(selectedDefaultSchool);


        schoolPresenter.fetchOrgs(token, userId, new JiGouResultCallback(this));
        schoolPresenter.fetchTeachingPoints(token, selectedInstitution.getCompanyId(), userId, new JiaoXueDianResultCallback(this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Failing here ensures listener is set for the later casts to Context; the host activity
        // must implement SwitchJiaoxueDianSelectListener.
        if (activity instanceof SwitchJiaoxueDianSelectListener) {
            listener = (SwitchJiaoxueDianSelectListener) activity;
        } else {
            throw new RuntimeException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 0 is STYLE_NORMAL; the look comes from R.style.Mdialog.
        setStyle(0, R.style.Mdialog);
        if (getArguments() != null) {
            selectedInstitution = (JiaoShiJiGouLieBiaoResult.JiGouListBean) getArguments().getSerializable("args_jigou");
            selectedSchool = (JiaoXueDianLieBiaoResult.JiaoXueDianListBean) getArguments().getSerializable("args_jiaoxuedian");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The title feature must be requested before the dialog's content is set, and that happens
        // after onCreateView returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_fragment_switch_jiaoxued, container);
        schoolNameView = (TextView) view.findViewById(R.id.tv_jiaoxuedian);
        institutionNameView = (TextView) view.findViewById(R.id.tv_jigou);
        institutionAvatarView = (ImageView) view.findViewById(R.id.avatar_jigou);
        schoolAvatarView = (ImageView) view.findViewById(R.id.avatar_jiaoxuedian);

        // Throws NullPointerException if either argument selection is missing, because both are
        // read directly.
        schoolNameView.setText(selectedSchool.getSchoolName());
        institutionNameView.setText(selectedInstitution.getCompanyName());

        // Each click target gets its own listener object that holds this fragment.
        view.findViewById(R.id.ll_jiaoxuedian).setOnClickListener(new JiGouTabClickListener(this));
        view.findViewById(R.id.ll_jigou).setOnClickListener(new JiaoXueDianTabClickListener(this));
        view.findViewById(R.id.btn_positive).setOnClickListener(new SwitchConfirmClickListener(this));
        view.findViewById(R.id.btn_negative).setOnClickListener(new SwitchJiaoxueDianConfirmListener(this));
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


}
