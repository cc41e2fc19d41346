/*
 * Presents a four-step region picker (province, city, county, town) as ViewPager pages under a tab
 * bar whose titles show the current choices. Choices live in selectedRegion, keyed by level
 * ordinal, and each level's items live in the lists held by dataMap; curLevel decides which level
 * a tap is recorded at. The province tree comes from AddressContext, and an address passed in is
 * matched against it to rebuild the earlier path. Towns are fetched per county from the API.
 * Picking the last available level posts the finished address as an EVENT_ADDR_DONE MsgEvent and
 * closes the dialog.
 */
package com.talrera.module.dolls.dollsorder;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.valvilix.dajiale.R;
import com.talrera.bean.address.AddressEntity;
import com.talrera.bean.address.BaseRegion;
import com.talrera.bean.address.City;
import com.talrera.bean.address.County;
import com.talrera.bean.address.District;
import com.talrera.bean.address.Province;
import com.talrera.bean.address.TownEntity;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.bean.MsgEvent;
import com.talrera.compose.net.Tcallback;
import com.talrera.constant.MyConstants;
import com.talrera.module.app.App;
import com.talrera.module.base.CompatDialog;
import com.talrera.module.common.adapter.BaseViewHolder;
import com.talrera.module.common.adapter.RecyclerAdapter;
import com.talrera.util.APPUtils;
import com.talrera.util.LogUtil;
import com.talrera.util.NoFastClickUtils;
import com.talrera.view.KindTitleView;
import com.talrera.view.MainIndicator;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class AddressDialog extends CompatDialog {

    @BindView(R.id.ar5)
    TextView tvTitle;
    @BindView(R.id.om)
    MagicIndicator indicator;
    @BindView(R.id.avl)
    ViewPager viewPager;

    /**
     * Number of pages and tabs, one per RegionLevel, which is 4.
     */
    private final int SIZE = RegionLevel.values().length;

    /**
     * Maps each level to its backing list below. Pages read their first contents from here, and
     * setSelectSubRegion fills deeper levels through it.
     */
    private Map<RegionLevel, List<BaseRegion>> dataMap;
    private MyPagerAdapter pagerAdapter;

    /**
     * Level that the next item tap is recorded at; taps advance it and tab clicks set it.
     */
    private RegionLevel curLevel = RegionLevel.PROVINCE;
    private List<BaseRegion> provinceList = new ArrayList<>();
    private List<BaseRegion> cityList = new ArrayList<>();
    private List<BaseRegion> areaList = new ArrayList<>();
    private List<BaseRegion> districtList = new ArrayList<>();

    /**
     * Chosen region per level, keyed by RegionLevel ordinal. Deeper choices are cleared by storing
     * null rather than by removing keys, so get() returns null in both cases.
     */
    private SparseArray<BaseRegion> selectedRegion = new SparseArray<>();

    public AddressDialog() {
    }

    /**
     * @param addr 已经选中的地址
     */
    public static AddressDialog newInstance(AddressEntity.DataBean.Address addr) {
        Bundle args = new Bundle();
        // Without addr the bundle has no entry, onCreate reads null, and nothing is preselected.
        if (addr != null) args.putSerializable("addr", addr);
        AddressDialog fragment = new AddressDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.dm;
    }

    /**
     * Resets the selected flag on every item so a list that is shown again has no stale highlight.
     */
    private void clearChecks(List<? extends BaseRegion> list) {
        Iterator<? extends BaseRegion> iterator = list.iterator();
        while (iterator.hasNext()) {
            iterator.next().setSelected(false);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.ir);

        dataMap = new HashMap<>();
        dataMap.put(RegionLevel.PROVINCE, provinceList);
        dataMap.put(RegionLevel.CITY, cityList);
        dataMap.put(RegionLevel.COUNTY, areaList);
        dataMap.put(RegionLevel.DISTRICT, districtList);

        AddressEntity.DataBean.Address addr = (AddressEntity.DataBean.Address) getArguments().getSerializable("addr");
        // An address with no province name is treated as no address at all.
        if (addr != null && TextUtils.isEmpty(addr.province)) {
            addr = null;
        }
        if (addr != null) {
            // Placeholders built from the saved ids and names. setSelectSubRegion later matches
            // them to real tree entries and fills in any missing ids.
            selectedRegion.put(RegionLevel.PROVINCE.ordinal(), new Province(addr.provinceId, addr.province));
            selectedRegion.put(RegionLevel.CITY.ordinal(), new City(addr.cityId, addr.city));
            selectedRegion.put(RegionLevel.COUNTY.ordinal(), new County(addr.areaId, addr.area));
            selectedRegion.put(RegionLevel.DISTRICT.ordinal(), new District(addr.townId, addr.town));
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A click that reaches the root view closes the dialog without posting an address.
        view.setOnClickListener((v) -> {
            dismiss();
        });
        CommonNavigator navigator = new CommonNavigator(getContext());
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public IPagerTitleView getTitleView(Context context, int index) {

                KindTitleView titleView = new KindTitleView(context, R.layout.cr, index);
                BaseRegion baseRegion = selectedRegion.get(index);
                // Shows the chosen name, else the prompt on the current level, else nothing. With
                // nothing chosen and curLevel PROVINCE, tab 0 shows the prompt and tabs 1 to 3 are
                // blank.
                String text = baseRegion == null ? (curLevel.ordinal() == index ? "请选择" : "") : baseRegion.getRegionName();
                titleView.getTextView().setText(text);
                titleView.setUseBold(true);

                titleView.setNormalSize(App.mContext.getResources().getDimension(R.dimen.qx));
                titleView.setSelectedSize(App.mContext.getResources().getDimension(R.dimen.qx));
                titleView.setNormalColor(0xff777777);
                titleView.setSelectedColor(0xff2d2d2d);


                titleView.setOnClickListener((v) -> {
                    // Blank tabs are levels not reached yet and cannot be opened; any other tab
                    // jumps to its page and makes its level current.
                    if (TextUtils.isEmpty(text)) return;
                    viewPager.setCurrentItem(index);
                    curLevel = RegionLevel.values()[index];
                });
                return titleView;
            }

            @Override
            public int getCount() {

                return SIZE;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {


                return new MainIndicator(context, R.drawable.i0);
            }
        });
        indicator.setNavigator(navigator);

        pagerAdapter = new MyPagerAdapter();
        viewPager.setAdapter(pagerAdapter);
        ViewPagerHelper.bind(indicator, viewPager);

        AddressContext.observeAddress(this, new Observer<List<Province>>() {
            @Override
            public void onChanged(List<Province> provinces) {
                // Runs only while provinceList is empty, so once it is filled, later emissions of
                // the shared LiveData are ignored.
                if (provinceList.isEmpty()) {
                    provinceList.addAll(provinces); //第一次添加省级

                    // Order matters: each call adds the matched region's children to the next
                    // level's list, which the following call then searches. Without a preselected
                    // address these calls do nothing, and only the province list is filled.
                    setSelectSubRegion(RegionLevel.PROVINCE);
                    setSelectSubRegion(RegionLevel.CITY);
                    setSelectSubRegion(RegionLevel.COUNTY);
                    setSelectSubRegion(RegionLevel.DISTRICT);
                    // Pushes each level's list to its page; pages not yet created return early and
                    // read dataMap when instantiated.
                    for (RegionLevel level : RegionLevel.values()) {
                        pagerAdapter.setRegions(dataMap.get(level), null, level.ordinal());
                    }
                }
            }
        });
    }

    /**
     * Finds this level's preselected region in the level's list, by id, or by name when the saved
     * id is null, then copies that item's children into the next level's list. A county with no
     * children instead starts an asynchronous town request that does not finish the selection.
     */
    private void setSelectSubRegion(RegionLevel level) {
        BaseRegion region = selectedRegion.get(level.ordinal());
        List<BaseRegion> list = dataMap.get(level);
        if (region != null) {
            String id = region.getId();
            String name = region.getRegionName();
            for (BaseRegion item : list) {
                if (item.getId().equals(id) || (id == null && item.getRegionName().equals(name))) {
                    if (id == null) {
                        region.setId(item.getId());
                    }

                    List<? extends BaseRegion> itemSubs = item.getSubRegion();
                    if (itemSubs == null) {
                        if (item instanceof County) {
                            getTown((County) item, false);
                        }
                        return;
                    }
                    dataMap.get(RegionLevel.values()[level.ordinal() + 1]).addAll(itemSubs);
                }
            }
        }
    }


    /**
     * Province must already be selected or this throws. An absent city or county leaves its name
     * empty and its id unset; the town is optional and is left unset when absent.
     */
    private void onSelectDone() {
        AddressEntity.DataBean.Address addr = new AddressEntity.DataBean.Address();
        BaseRegion province = selectedRegion.get(RegionLevel.PROVINCE.ordinal());
        BaseRegion city = selectedRegion.get(RegionLevel.CITY.ordinal());
        BaseRegion county = selectedRegion.get(RegionLevel.COUNTY.ordinal());
        BaseRegion district = selectedRegion.get(RegionLevel.DISTRICT.ordinal());

        addr.province = province.getRegionName();
        addr.provinceId = province.getId();
        addr.city = city == null ? "" : city.getRegionName();
        addr.cityId = city == null ? null : city.getId();
        addr.area = county == null ? "" : county.getRegionName();
        addr.areaId = county == null ? null : county.getId();

        if (district != null) {
            addr.town = district.getRegionName();
            addr.townId = district.getId();
        }
        // Subscribers receive the address through EventBus. dismissAllowingStateLoss closes the
        // dialog even after its state has been saved.
        EventBus.getDefault().post(MsgEvent.obtain(MyConstants.EVENT_ADDR_DONE, addr));
        dismissAllowingStateLoss();
    }

    /**
     * Requests a county's towns. With apply true, as after a tap, an empty reply means the county
     * is the last level and finishes the selection, but only if that county is still the chosen
     * one. A non-empty reply rebuilds the county's town list and updates the town page only while
     * that county is still selected, so a late reply for an earlier county leaves the page alone.
     */
    private void getTown(County county, boolean apply) {
        getApi().reqTownList(county.getId()).enqueue(new Tcallback<BaseEntity<TownEntity>>(this) {
            @Override
            public void onCallback(BaseEntity<TownEntity> response, int position) {
                // Only replies with a positive position are handled; any other reply changes
                // nothing.
                if (position > 0) {
                    List<District> list = response.data.list;
                    if (list == null) return;
                    BaseRegion region = selectedRegion.get(RegionLevel.COUNTY.ordinal());
                    if (list.isEmpty()) {
                        if (apply && region != null && county.getId().equals(region.getId())) {
                            onSelectDone();
                        }
                        return;
                    }
                    List<? extends BaseRegion> subRegions = county.getTownDtoList();
                    int key = 0;
                    if (subRegions == null) {
                        subRegions = new ArrayList<>();
                        county.setTownDtoList((List<District>) subRegions);
                    }
                    List<District> towns = county.getTownDtoList();
                    towns.clear();
                    // Each town is copied with just its name and a fresh id taken from its index,
                    // so three towns get the ids "0", "1" and "2".
                    for (District district : list) {
                        District town = new District();
                        town.setTownName(district.getTownName());
                        town.setId(String.valueOf(key++));
                        towns.add(town);
                    }
                    if (region == null || !county.getId().equals(region.getId())) return;
                    districtList.clear();
                    districtList.addAll(towns);
                    pagerAdapter.setRegions((List) county.getSubRegion(), county, RegionLevel.DISTRICT.ordinal());
                }
            }
        });
    }

    /**
     * Ordinals 0 to 3 serve as page indices, tab indices and selectedRegion keys.
     */
    enum RegionLevel {
        PROVINCE,
        CITY,
        COUNTY,
        DISTRICT
    }

    /**
     * Keeps one RecyclerView per page in views, so a page the ViewPager removes keeps its adapter
     * and contents when it is added again.
     */
    private class MyPagerAdapter extends PagerAdapter {
        SparseArray<RecyclerView> views = new SparseArray<>();

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            RecyclerView view = views.get(position);
            if (view == null) {
                Context context = container.getContext();
                view = new RecyclerView(context);
                RegionLevel level = RegionLevel.values()[position];
                view.setLayoutManager(new LinearLayoutManager(context));
                view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                RecyclerAdapter adapter = new RegionAdapter(context);
                // A page's first contents come from dataMap; later changes arrive through
                // setRegions.
                adapter.addData(dataMap.get(level));

                BaseRegion selectRegion = selectedRegion.get(position);
                for (BaseRegion item : (List<BaseRegion>) adapter.getData()) {
                    // Highlights the chosen item by name, because placeholder regions may have no
                    // id.
                    if (selectRegion != null && item.getRegionName().equals(selectRegion.getRegionName())) {
                        adapter.setSelectItem(item);
                        break;
                    }
                }
                view.setAdapter(adapter);
                views.put(position, view);
            }
            container.addView(view);
            return view;

        }

        /**
         * Replaces a page's items with subRegions and highlights the chosen one. If the page has
         * not been created, it returns after clearing the flags and leaves instantiateItem to read
         * dataMap.
         */
        void setRegions(List<BaseRegion> subRegions, BaseRegion parent, int position) {
            clearChecks(subRegions);
            RecyclerView view = views.get(position);
            if (view == null) {
                return;
            }

            BaseRegion region = selectedRegion.get(position);
            String regionId = region != null ? region.getId() : null;
            String name = region != null ? region.getRegionName() : null;
            RegionAdapter adapter = (RegionAdapter) view.getAdapter();
            adapter.setNewData(subRegions);
            for (BaseRegion item : (List<BaseRegion>) adapter.getData()) {
                // Same rule as in setSelectSubRegion: equal id, or equal name when the chosen
                // region has no id.
                if (item.getId().equals(regionId) || (regionId == null && item.getRegionName().equals(name))) {
                    adapter.setSelectItem(item);
                }
            }
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return SIZE;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {

            // The page objects are the RecyclerViews themselves.
            return view == object;
        }
    }

    private class RegionAdapter extends RecyclerAdapter<BaseRegion> {

        public RegionAdapter(Context context) {
            super(context, R.layout.m8);
        }

        @Override
        protected void convert(BaseViewHolder helper, BaseRegion item) {
            helper.setText(R.id.aeo, item.getRegionName());
            helper.setActivated(R.id.aeo, item.isSelected());
            helper.setOnItemClickListener((view) -> {
                // Taps within 300 ms of the previous one are dropped, so a double tap cannot
                // advance two levels.
                if (NoFastClickUtils.isFastClickNoDelay(300)) return;
                LogUtil.d("CKKK " + curLevel.name() + "  " + item);

                setSelectItem(item);
                // The tap is recorded at curLevel, then every deeper level's choice is set to
                // null. Picking a new city, for example, clears county and town.
                selectedRegion.put(curLevel.ordinal(), item);


                for (int index = 0; index < selectedRegion.size(); index++) {
                    int key = selectedRegion.keyAt(index);
                    if (key > curLevel.ordinal()) {
                        selectedRegion.setValueAt(index, null);//清除下级选择
                    }
                }
                // Redraws so the activated state follows the new selection.
                notifyDataSetChanged();

                // A tap at town level ends the selection.
                boolean isLast = curLevel == RegionLevel.DISTRICT;

                if (isLast) {
                    onSelectDone();

                    return;
                }
                int nextPos = (curLevel.ordinal() + 1);
                curLevel = RegionLevel.values()[nextPos];
                // Refreshes the tab titles: the new level shows the prompt and deeper levels stay
                // blank.
                indicator.getNavigator().notifyDataSetChanged();

                List<? extends BaseRegion> list = item.getSubRegion();
                // An item with no children at county level means towns must be fetched; getTown
                // with apply true either fills the town page or finishes when there are none. At
                // province or city level the selection finishes at once, with the deeper fields
                // left empty.
                if (APPUtils.isListEmpty(list)) {
                    if (curLevel == RegionLevel.DISTRICT) {
                        getTown((County) item, true);
                    } else {
                        onSelectDone();
                        return;
                    }
                }
                // An empty list stands in when there are no children, so the next page is cleared
                // until getTown fills it.
                list = list == null ? new ArrayList<>() : new ArrayList<>(list);
                pagerAdapter.setRegions((List) list, item, nextPos);
                // Moves to the next page; nextPos here is at most 3, the last page index.
                viewPager.setCurrentItem(Math.min(SIZE, nextPos));

            });
        }
    }
}
