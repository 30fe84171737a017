/*
 * Shows reading descriptions: onCreate sets the layout and toolbar, binds views, labels three
 * two-hour text views, shows the first of two optional panels, and fills a vertical list from a
 * raw JSON resource that Gson parses into UnderstandingReading items. Two radio buttons swap which
 * panel is visible. Either panel may be absent from the layout, so every panel access is
 * null-checked. The view fields are filled by the binding class during ButterKnife.bind, so
 * nothing may touch them before that call.
 */
package com.elvodor.foresight.view.understandYourReading;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.Optional;

import com.google.gson.GsonBuilder;
import com.elvodor.foresight.utils.ForesightUtils;
import com.elvodor.foresight.utils.RecyclerItemTouchListener;
import com.elvodor.foresight.view.BaseActivity;
import com.elvodor.foresight.view.understandYourReading.model.ReadingMeasurements;
import com.elvodor.foresight.view.understandYourReading.model.UnderstandingReading;
import com.elvodor.foresight.view.understandYourReading.adapter.UnderstandingReadingAdapter;
import com.elvodor.heartadvisor.R;

import java.io.InputStream;
import java.util.List;

public class UnderstandWeightReadingActivity extends BaseActivity {

    @BindView(R.id.rb_measurements)
    RadioButton rbMeasurements;
    @BindView(R.id.tv_breakfast_two_hour)
    TextView tvBreakfastTwoHours;
    @BindView(R.id.tv_lunch_two_hour)
    TextView tvLunchTwoHours;
    @BindView(R.id.tv_dinner_two_hour)
    TextView tvDinnerTwoHours;
    @BindView(R.id.rb_measurement_weight)
    RadioButton rbMeasurementsWeight;
    /**
     * Null when the layout has no such view, because the binding finds both panels with a plain
     * lookup.
     */
    @Nullable
    @BindView(R.id.cl_measurements)
    View clMeasurments;
    @Nullable
    @BindView(R.id.cl_measurements_weight)
    View clMeasurementsWeight;
    @BindView(R.id.rv_measurements)
    RecyclerView rvMesurements;


    /**
     * Built in setupReadingsList; null until then.
     */
    UnderstandingReadingAdapter adapter = null;
    /**
     * Holds only the hour count at first; onCreate appends the hour word to it.
     */
    String hourPrefix = "2";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_under_stand_weight_reading);
        setupToolbar();
        // Must follow setContentView, because binding looks views up in the content just set;
        // before this call every view field is null.
        ButterKnife.bind(this);

        // Builds the label once: the format joins "2", a space, and the hint string after
        // convertCase in FIRST_LETTER_SMALL mode, so the result is "2 " followed by the converted
        // hint.
        hourPrefix = String.format("%s %s",hourPrefix, ForesightUtils.convertCase(getString(R.string.goal_sleep_hr_hint),"FIRST_LETTER_SMALL"));
        tvBreakfastTwoHours.setText(hourPrefix);
        tvLunchTwoHours.setText(hourPrefix);
        tvDinnerTwoHours.setText(hourPrefix);

        // Starting state is the first panel shown and the second hidden, the same state the first
        // radio handler produces.
        showDefaultMeasurements();
        setupReadingsList();

    }


    private void setupToolbar() {
        initToolbar(false);
        setTitleText(getString(R.string.understanding_your_reading_title));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home button acts as Back, and the call still falls through to super, whose
        // result is returned.
        if (item.getItemId() == android.R.id.home)
            onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @Optional
    @OnCheckedChanged(R.id.rb_measurements)
    void onCheckedMeasurements(boolean isChecked) {
        if (isChecked && rbMeasurements.getTag() == null) {
            // The first panel is checked before showing it; the second is checked again before
            // hiding it, since either may be missing.
            if (clMeasurments != null) {
                clMeasurments.setVisibility(View.VISIBLE);
                if (clMeasurementsWeight != null) clMeasurementsWeight.setVisibility(View.GONE);
            }
        }
    }


    @Optional
    @OnCheckedChanged(R.id.rb_measurement_weight)
    void onCheckedMeasurementWeight(boolean isChecked) {
        // Mirrors the handler above: the second panel is shown only if it exists, and only then is
        // the first hidden, so a missing second panel leaves both panels as they were.
        if (isChecked && rbMeasurementsWeight.getTag() == null) {
            if (clMeasurementsWeight != null) {
                if (clMeasurments != null) clMeasurments.setVisibility(View.GONE);
                clMeasurementsWeight.setVisibility(View.VISIBLE);
            }
        }
    }

    private void showDefaultMeasurements() {
        if (clMeasurments != null)
            clMeasurments.setVisibility(View.VISIBLE);
        if (clMeasurementsWeight != null)
            clMeasurementsWeight.setVisibility(View.GONE);
    }

    private void setupReadingsList() {
        // The whole list is read and parsed here, on the main thread during onCreate, before the
        // adapter is built.
        adapter = new UnderstandingReadingAdapter(getUnderstandingReadings(), this);
        rvMesurements.setHasFixedSize(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvMesurements.setLayoutManager(layoutManager);
        rvMesurements.setItemAnimator(new DefaultItemAnimator());
        rvMesurements.setAdapter(adapter);
        rvMesurements.addOnItemTouchListener(new RecyclerItemTouchListener(this, rvMesurements, new RecyclerItemTouchListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));
    }


    // Reads the bundled reading descriptions from the raw JSON resource.
    public List<UnderstandingReading> getUnderstandingReadings() {
        // Reads the resource stream fully into a string, then Gson maps the top-level
        // "Measurements" array into the returned list.
        Resources resources = getResources();
        InputStream rawInputStream = resources.openRawResource(R.raw.understandingyourreading);
        String rawReadingJson = ForesightUtils.readStreamAsString(rawInputStream);
        ReadingMeasurements rm = new GsonBuilder().create().fromJson(rawReadingJson, ReadingMeasurements.class);
        return rm.getMeasurements();
    }


}
