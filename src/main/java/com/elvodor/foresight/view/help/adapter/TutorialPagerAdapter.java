/*
 * Pages through a TypedArray of image resources in a ViewPager, inflating one row per position and
 * setting its ImageView from the array entry. Each page's root view is itself returned as the page
 * key, which isViewFromObject compares by identity.
 */
package com.elvodor.foresight.view.help.adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.elvodor.heartadvisor.R;

public class TutorialPagerAdapter extends PagerAdapter {

    private TypedArray images;
    private Context context;

    public TutorialPagerAdapter(TypedArray typedArray, Context mContext) {
        this.images = typedArray;
        this.context = mContext;
    }

    @Override
    public int getCount() {
        return images.length();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        LayoutInflater mLayoutInflater = LayoutInflater.from(context);
        View itemView = mLayoutInflater.inflate(R.layout.layout_tutorials_adapter_row, container, false);

        ImageView iv_content = itemView.findViewById(R.id.iv_content);
        // getResourceId falls back to 0 when the entry at this position is not a resource
        // reference.
        iv_content.setImageResource(images.getResourceId(position, 0));

        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast requires the row layout's root to be a LinearLayout; object is the view that
        // instantiateItem returned.
        container.removeView((LinearLayout) object);
    }
}
