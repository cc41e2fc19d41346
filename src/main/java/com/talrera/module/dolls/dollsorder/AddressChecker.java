/*
 * Checks whether a saved address still matches the region data. run() makes sure the bundled
 * province tree is loading, then observes it with the activity as lifecycle owner. When a
 * non-empty list arrives, the address's province, city and county names are walked down the tree
 * to find a county id, and a failed match posts an invalid result on EventBus at once. With an id,
 * that county's town list is requested from the API. The outcome is posted as an AddressValidate
 * event, so callers learn it by subscribing rather than from run().
 */
package com.talrera.module.dolls.dollsorder;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.talrera.bean.address.AddressEntity;
import com.talrera.bean.address.City;
import com.talrera.bean.address.County;
import com.talrera.bean.address.District;
import com.talrera.bean.address.Province;
import com.talrera.bean.address.TownEntity;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.net.Tcallback;
import com.talrera.module.base.BaseActivity;
import com.talrera.util.APPUtils;

import de.greenrobot.event.EventBus;

import java.util.Iterator;
import java.util.List;

public class AddressChecker implements Runnable {

    /**
     * Supplies both the lifecycle that scopes the region observer and the API used for the town
     * request.
     */
    private BaseActivity ctx;
    private final AddressEntity.DataBean.Address addr;

    public AddressChecker(BaseActivity ctx, AddressEntity.DataBean.Address addr) {
        this.ctx = ctx;
        this.addr = addr;
    }

    @Override
    public void run() {
        // Called before observing, so an empty tree starts a background load whose result then
        // reaches the observer below.
        AddressContext.prepareAddress();
        AddressContext.observeAddress(ctx, new Observer<List<Province>>() {
            @Override
            public void onChanged(List<Province> provinces) {
                // An empty or not-yet-loaded list is ignored; the observer stays registered and
                // runs again on the next value.
                if (APPUtils.isListEmpty(provinces)) {
                    return;
                }
                String province = addr.getProvince();
                String city = addr.getCity();
                String area = addr.getArea();
                String town = addr.getTown();


                String countyId = null;
                // Matching is by exact name at each level, and once a province matches the search
                // ends there whatever happens below. A missing city exits through the outer break
                // and a missing county through break main_loop, both leaving countyId null. For
                // example, if province and city match but the area name does not, countyId stays
                // null and an invalid result is posted.
                main_loop:
                for (Province item : provinces) {
                    if (item.getRegionName().equals(province)) {
                        for (City c : item.getCityList()) {
                            if (c.getRegionName().equals(city)) {
                                for (County county : c.getAreaDtoList()) {
                                    if (county.getRegionName().equals(area)) {
                                        countyId = county.getId();
                                        break main_loop;
                                    }
                                }
                                break main_loop;
                            }
                        }
                        break;
                    }
                }
                if (TextUtils.isEmpty(countyId)) {
                    EventBus.getDefault().post(new AddressValidate(false));
                    return;
                }

                ctx.getApi().reqTownList(countyId).enqueue(new Tcallback<BaseEntity<TownEntity>>() {
                    @Override
                    public void onCallback(BaseEntity<TownEntity> response, int position) {
                        if (position > 0) {
                            // For a positive position, the address counts as valid when the
                            // county's town list comes back empty or holds the address's town by
                            // name. Any other position is reported as valid.
                            boolean match = response.data.list.isEmpty();
                            for (District d : response.data.list) {
                                if (d.getRegionName().equals(town)) {
                                    match = true;
                                    break;
                                }
                            }
                            EventBus.getDefault().post(new AddressValidate(match));
                        } else {
                            EventBus.getDefault().post(new AddressValidate(true));
                        }
                    }
                });
            }
        });
    }

    /**
     * Event carrying the check result; subscribers read it through isValidate().
     */
    public static class AddressValidate {
        private final boolean val;


        public AddressValidate(boolean match) {

            val = match;
        }

        public boolean isValidate() {
            return val;
        }
    }
}
