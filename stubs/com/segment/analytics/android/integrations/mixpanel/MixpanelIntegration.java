package com.segment.analytics.android.integrations.mixpanel;

import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.segment.analytics.Analytics;
import com.segment.analytics.ValueMap;
import com.segment.analytics.integrations.IdentifyPayload;
import com.segment.analytics.integrations.Integration;
import com.segment.analytics.integrations.ScreenPayload;
import com.segment.analytics.integrations.TrackPayload;

/**
 * Stand-in for Segment's Mixpanel integration (not served by the registry; Segment analytics and
 * Mixpanel themselves are). FACTORY is what the app hands Analytics.Builder.use(): once the project
 * settings name "Mixpanel", it makes a MixpanelAPI for the settings' token and passes the app's
 * events, screens and user ids on to it. AnalyticsTracker reaches the MixpanelAPI itself through
 * Analytics.onIntegrationReady("Mixpanel", ...).
 */
public class MixpanelIntegration extends Integration<MixpanelAPI> {
    private static final String KEY = "Mixpanel";

    public static final Factory FACTORY = new Factory() {
        @Override
        public Integration<?> create(ValueMap settings, Analytics analytics) {
            return new MixpanelIntegration(MixpanelAPI.getInstance(analytics.getApplication(), settings.getString("token")));
        }

        @Override
        public String key() {
            return KEY;
        }
    };

    private final MixpanelAPI mixpanel;

    MixpanelIntegration(MixpanelAPI mixpanel) {
        this.mixpanel = mixpanel;
    }

    @Override
    public void track(TrackPayload track) {
        mixpanel.track(track.event(), track.properties().toJsonObject());
    }

    @Override
    public void screen(ScreenPayload screen) {
        mixpanel.track(screen.event(), screen.properties().toJsonObject());
    }

    @Override
    public void identify(IdentifyPayload identify) {
        // Only the user id is passed on here. The real integration also registers the traits as
        // Mixpanel super properties and can set People properties.
        if (identify.userId() != null) {
            mixpanel.identify(identify.userId());
        }
    }

    @Override
    public void flush() {
        mixpanel.flush();
    }

    @Override
    public void reset() {
        mixpanel.reset();
    }

    @Override
    public MixpanelAPI getUnderlyingInstance() {
        return mixpanel;
    }
}
