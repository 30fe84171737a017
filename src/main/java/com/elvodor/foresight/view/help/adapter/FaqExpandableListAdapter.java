/*
 * Feeds an ExpandableListView of FAQ entries: groupHeaders fixes the order of the question rows,
 * and each header string is a key into childItems for the answer lines shown under it. Group and
 * child rows both render their text as HTML, and a group row shows an up or down arrow matching
 * its expanded state. Rows reuse convertView when the list supplies one and inflate a new layout
 * otherwise.
 */
package com.elvodor.foresight.view.help.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.elvodor.heartadvisor.R;

import java.util.HashMap;
import java.util.List;

public class FaqExpandableListAdapter extends BaseExpandableListAdapter {

    private Context context;
    private List<String> groupHeaders;
    /**
     * Keyed by the exact header strings; every header in groupHeaders needs an entry here, or
     * getChildrenCount and getChild dereference null.
     */
    private HashMap<String, List<String>> childItems;

    public FaqExpandableListAdapter(Context context, List<String> titleList, HashMap<String, List<String>> descriptionList) {
        this.context = context;
        this.groupHeaders = titleList;
        this.childItems = descriptionList;
    }

    @Override
    public int getGroupCount() {
        return this.groupHeaders.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Looks up by header text, not index: for groupPosition 2 it takes groupHeaders.get(2) and
        // returns the size of that key's list.
        return this.childItems.get(this.groupHeaders.get(groupPosition)).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return this.groupHeaders.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosititon) {
        return this.childItems.get(this.groupHeaders.get(groupPosition)).get(childPosititon);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions, so children in different groups share ids; hasStableIds
        // returning false tells the list not to rely on them.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        String headerTitle = (String) getGroup(groupPosition);
        // A recycled row keeps its old text and arrow, so both are reset below on every call, not
        // only after inflating.
        if (convertView == null) {
            LayoutInflater flater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = flater.inflate(R.layout.faqs_help_parent_view, null);
        }
        TextView faq_group_item = (TextView) convertView.findViewById(R.id.tv_faq_parent_view);
        faq_group_item.setTypeface(null, Typeface.BOLD);
        faq_group_item.setText(Html.fromHtml(headerTitle));

        // The arrow is set in both branches because a recycled row may carry the opposite arrow
        // from another group.
        if (isExpanded) {
            faq_group_item.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    this.context.getResources().getDrawable(R.drawable.ic_up_arrow), null);
        } else {
            faq_group_item.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    this.context.getResources().getDrawable(R.drawable.ic_down_arrow), null);
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        String card_item = (String) getChild(groupPosition, childPosition);
        if (convertView == null) {
            LayoutInflater flater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = flater.inflate(R.layout.faqs_help_child_view, null);
        }

        TextView tv_card_item = (TextView) convertView.findViewById(R.id.tv_faq_item);
        tv_card_item.setText(Html.fromHtml(card_item));

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Answer rows cannot be selected, so taps on them produce no child click.
        return false;
    }

}
