/*
 * Binds HelpFragment's seven view fields, six option rows and the version label, to views found by
 * id under the fragment's root, and releases them on unbind. HelpFragment gets this object from
 * ButterKnife.bind in onCreateView and calls unbind in onDestroyView, so the fields are non-null
 * only between those two callbacks.
 */
package com.elvodor.foresight.view.help;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvodor.heartadvisor.R;

public class HelpFragment_ViewBinding implements Unbinder {
    private HelpFragment target;

    public HelpFragment_ViewBinding(HelpFragment target, View source) {
        this.target = target;

        // Each lookup fails with a message naming the field if the layout lacks the id or the view
        // has another type, so the layout must contain all seven views.
        target.rlFaqs = Utils.findRequiredViewAsType(source, R.id.rl_faqs, "field 'rlFaqs'", RelativeLayout.class);
        target.rlTutorials = Utils.findRequiredViewAsType(source, R.id.rl_tutorials, "field 'rlTutorials'", RelativeLayout.class);
        target.rlContacUs = Utils.findRequiredViewAsType(source, R.id.rl_contact_us, "field 'rlContacUs'", RelativeLayout.class);
        target.rlTermsConditions = Utils.findRequiredViewAsType(source, R.id.rl_terms_conditions, "field 'rlTermsConditions'", RelativeLayout.class);
        target.rlViewVideos = Utils.findRequiredViewAsType(source, R.id.rl_view_videos, "field 'rlViewVideos'", RelativeLayout.class);
        target.rlInstructionManual = Utils.findRequiredViewAsType(source, R.id.rl_instruction_manual, "field 'rlInstructionManual'", RelativeLayout.class);
        target.version = Utils.findRequiredViewAsType(source, R.id.version, "field 'version'", TextView.class);
    }

    @Override
    public void unbind() {
        HelpFragment target = this.target;
        // target is nulled after the first call, so a second unbind throws instead of clearing
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlFaqs = null;
        target.rlTutorials = null;
        target.rlContacUs = null;
        target.rlTermsConditions = null;
        target.rlViewVideos = null;
        target.rlInstructionManual = null;
        target.version = null;
    }
}
