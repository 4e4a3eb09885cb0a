/*
 * Dialog fragment that asks the user to pick one of two role buttons, reports the choice to the
 * host activity's DialogChoiceCallback, then dismisses itself. The current role comes in through
 * newInstance arguments and only decides which button starts with focus.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.dialog;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.base.AppPaths;

@TargetApi(11)
public class SwitchRoleFragmentDialog extends DialogFragment implements View.OnClickListener{
    DialogChoiceCallback mListener;
    private int role;

    public SwitchRoleFragmentDialog() {
    }

    /**
     * The role is passed as an int argument so it survives recreation; onCreate reads it back
     * under the same key.
     */
    public static SwitchRoleFragmentDialog newInstance(int role) {
        SwitchRoleFragmentDialog fragment = new SwitchRoleFragmentDialog();
        Bundle args = new Bundle();
        args.putInt("args_datas", role);
        fragment.setArguments(args);
        return fragment;
    }

    public void showDialog(FragmentManager fragmentManager){
        show(fragmentManager, SwitchRoleFragmentDialog.class.getName());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity must implement DialogChoiceCallback, otherwise attaching throws
        // RuntimeException.
        if (activity instanceof DialogChoiceCallback) {
            mListener = (DialogChoiceCallback) activity;
        } else {
            throw new RuntimeException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }

    }

    @Override
    public void onClick(View view) {
        if (mListener != null) {
            if(view.getId() == R.id.btn_i_am_teacher){
                mListener.onPositiveClick();
            }else{
                mListener.onNegativeClick();
            }

        }
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(0, R.style.Mdialog);
        if (getArguments() != null) {
            // Without arguments, role keeps its default of 0.
            role = getArguments().getInt("args_datas");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_fragment_switch_role, container);
        view.findViewById(R.id.btn_i_am_teacher).setOnClickListener(this);
        view.findViewById(R.id.btn_i_am_parent).setOnClickListener(this);
        // Only a role equal to AppPaths.ROLE_PARENT moves focus to the parent button; for other
        // values the layout decides the initial focus.
        if(role== AppPaths.ROLE_PARENT.intValue()){
            view.findViewById(R.id.btn_i_am_parent).requestFocus();
        }

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


}
