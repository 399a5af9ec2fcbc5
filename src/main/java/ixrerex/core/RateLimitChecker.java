/*
 * A rate-limit check that calls the backend model's checkAndIncreaseCounter for CDN downloads,
 * using the throttling limit from the settings model.
 */
package ixrerex.core;

import com.ixrerex.core.Controller;
import com.ixrerex.core.cdn.CDNDownload;
import com.ixrerex.core.models.BackendModel;
import com.ixrerex.core.models.SettingsModel;

public final class RateLimitChecker extends RateLimitBase {
    public final Controller controller;

    public RateLimitChecker(Controller controller) {
        super();
        this.controller = controller;
    }

    @Override
    public final boolean isRateLimitExceeded() throws IllegalAccessException, InstantiationException {
        // The data manager is fetched once for each model, and the returned boolean is exactly
        // what checkAndIncreaseCounter gives back.
        return this.controller.getDataManager().get(BackendModel.class).checkAndIncreaseCounter(CDNDownload.class, this.controller.getDataManager().get(SettingsModel.class).getThrottlingLimit());
    }
}
