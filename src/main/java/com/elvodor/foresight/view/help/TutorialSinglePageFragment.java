/*
 * Shows one full-screen tutorial page. onCreateView inflates the single-pane layout and binds the
 * container, and onViewCreated then sets that container's background to the drawable resource id
 * passed in the fragment arguments.
 */
package com.elvodor.foresight.view.help;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elvodor.heartadvisor.R;

public class TutorialSinglePageFragment extends Fragment {


    private static String backgroundKey = "background";


    @BindView(R.id.fl_tutorial_full_screen_container)
    FrameLayout flImageFullScreen;



    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_tutorial_single_pane, container, false);
        // Binding here fills flImageFullScreen before onViewCreated reads it.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments() is used without a null check, so arguments must be set before the view is
        // created; a missing key passes -1 as the resource id.
        flImageFullScreen.setBackgroundResource(getArguments().getInt(backgroundKey,-1));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
