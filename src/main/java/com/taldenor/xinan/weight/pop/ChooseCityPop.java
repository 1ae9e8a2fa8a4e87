/*
 * Presents a bottom-sliding popup for choosing a city in three ways: tapping a fixed grid of hot
 * cities, stepping from a province list into that province's city list, or tapping the current
 * location row. The province list and the city list share one RecyclerView and one adapter.
 * chooseType says which level is showing, refreshType updates the two header tabs to match, and
 * getData refills the list from UserModelImpl. Every completed choice goes to the
 * CityClickListener as a name and adcode, and then the popup closes. cancelRequest disposes any
 * load still pending.
 */
package com.taldenor.xinan.weight.pop;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.taldenor.xinan.R;
import com.taldenor.xinan.adapter.ChooseCityAdapter;
import com.taldenor.xinan.adapter.ProvinceAdapter;
import com.taldenor.xinan.callback.DataCallback;
import com.taldenor.xinan.model.impl.UserModelImpl;
import com.taldenor.xinan.ui.rescue.bean.CityBean;
import com.taldenor.xinan.util.ToastyHelper;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class ChooseCityPop extends BasePopupWindow {

    @BindView(R.id.list_hot_city)
    RecyclerView cityRView;
    @BindView(R.id.list_value)
    RecyclerView valueRView;
    @BindView(R.id.tv_province)
    TextView tvProvince;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_location)
    TextView tvLocation;

    private Context mContext = null;
    /**
     * Holds every getData subscription so that one dispose call in cancelRequest can cancel them
     * all together.
     */
    private CompositeDisposable disposable = new CompositeDisposable();
    private UserModelImpl mModel = new UserModelImpl();
    private List<CityBean> hotCitys = new ArrayList<>();
    private ChooseCityAdapter mHotAdapter = null;
    /**
     * Backs valueRView and is replaced wholesale by each successful load; the item click handler
     * indexes this list, so a tap reads from the rows last loaded.
     */
    private List<CityBean> mList = new ArrayList<>();
    private ProvinceAdapter mAdapter = null;
    /**
     * Name of the province picked at the first level; empty means none, and the city tab refuses
     * to open while it is empty.
     */
    private String chooseProvince = "";
    private String chooseCity = "";
    private String chooseAdCode = "";
    /**
     * Adcode for the location row, set by setAdCode and reported when that row is tapped; it is
     * kept apart from chooseAdCode, which other picks overwrite.
     */
    private String locationAdCode = "";
    /**
     * 0 while the list shows provinces and 1 while it shows one province's cities; it decides what
     * a list tap does and which header tab is highlighted.
     */
    private int chooseType = 0;
    private CityClickListener mListener = null;

    public ChooseCityPop(Context context, CityClickListener listener) {
        super(context);
        mContext = context;
        mListener = listener;
        // Binding must come before the init calls below, because they use the bound RecyclerViews
        // and TextViews; the first load then starts with parent code "1" and the province tab
        // selected.
        ButterKnife.bind(this, getContentView());
        initHotRecyclerView();
        initProvinceRecyclerView();
        refreshType();
        getData("1");
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationUtils.loadAnimation(getContext(), R.anim.dialog_bottom_in);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationUtils.loadAnimation(getContext(), R.anim.dialog_bottom_out);
    }

    private void initHotRecyclerView() {
        hotCitys.add(new CityBean("北京市", "110000", "7001"));
        hotCitys.add(new CityBean("上海市", "310000", "7003"));
        hotCitys.add(new CityBean("广州市", "440100", "2125"));
        hotCitys.add(new CityBean("深圳市", "440300", "4403"));
        hotCitys.add(new CityBean("杭州市", "330100", "1001"));
        hotCitys.add(new CityBean("南京市", "320100", "875"));
        hotCitys.add(new CityBean("苏州市", "320500", "875"));
        hotCitys.add(new CityBean("天津市", "120000", "7004"));
        hotCitys.add(new CityBean("武汉市", "420100", "1845"));
        hotCitys.add(new CityBean("长沙市", "430100", "1975"));
        hotCitys.add(new CityBean("重庆市", "500000", "7002"));
        hotCitys.add(new CityBean("成都市", "510100", "2498"));
        // Twelve entries in a six-column grid lay out as two rows of six.
        mHotAdapter = new ChooseCityAdapter(R.layout.item_of_city, hotCitys);
        cityRView.setLayoutManager(new GridLayoutManager(getContext(), 6));
        cityRView.setAdapter(mHotAdapter);
        mHotAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A hot city ends the choice at once and skips the province step.
                chooseCity = hotCitys.get(position).getName();
                chooseAdCode = hotCitys.get(position).getAdcode();
                if (mListener != null) {
                    mListener.onClick(chooseCity, chooseAdCode);
                }
                dismiss();
            }
        });
    }

    private void initProvinceRecyclerView() {
        mAdapter = new ProvinceAdapter(R.layout.item_of_value, mList);
        valueRView.setLayoutManager(new LinearLayoutManager(mContext));
        valueRView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CityBean bean = mList.get(position);
                // At level 0 a tap records the province, switches to level 1 and loads that
                // province's children by its adcode; at level 1 a tap is the final city. For
                // example, tapping a province row sets tvProvince to its name and highlights
                // tvCity, and the list refills when the request returns.
                switch (chooseType) {
                    case 0:
                        chooseProvince = bean.getName();
                        tvProvince.setText(chooseProvince);
                        chooseType = 1;
                        refreshType();
                        getData(bean.getAdcode());
                        break;
                    case 1:
                        chooseCity = bean.getName();
                        chooseAdCode = bean.getAdcode();
                        if (mListener != null) {
                            mListener.onClick(chooseCity, chooseAdCode);
                        }
                        dismiss();
                        break;
                }
            }
        });
    }

    /**
     * The request is kept in disposable so that cancelRequest can cancel it. Any failure shows the
     * message and closes the popup, even partway through the choice.
     */
    private void getData(String parentCode) {
        disposable.add(mModel.getProvince(parentCode, new DataCallback<List<CityBean>>() {
            @Override
            public void onSuccess(List<CityBean> cityBeans, String message) {
                // The list is swapped rather than appended to, so a later tap indexes the rows now
                // shown.
                mList = cityBeans;
                mAdapter.replaceData(mList);
            }

            @Override
            public void onError(int code, String message) {
                ToastyHelper.info(message);
                dismiss();
            }
        }));
    }

    private void refreshType() {
        // Level 0 resets both tab labels to their prompts and clears chooseProvince, so going back
        // to the province tab forgets an earlier pick; level 1 only moves the highlight.
        switch (chooseType) {
            case 0:
                tvProvince.setSelected(true);
                tvCity.setSelected(false);
                tvProvince.setText("请选择省份");
                tvCity.setText("请选择城市");
                chooseProvince = "";
                break;
            case 1:
                tvProvince.setSelected(false);
                tvCity.setSelected(true);
                break;
        }
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_choose_city);
    }

    @OnClick({R.id.iv_close, R.id.tv_province, R.id.tv_city, R.id.tv_location})
    public void onCLick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_province:
                chooseType = 0;
                refreshType();
                // Reloads the top-level list, because the shared RecyclerView may be holding a
                // province's cities at this point.
                getData("1");
                break;
            case R.id.tv_city:
                if (chooseProvince.equals("")) {
                    ToastyHelper.info("请先选择省份");
                    return;
                }
                // Switching to the city tab does not reload anything; the list keeps whatever the
                // last load delivered.
                chooseType = 1;
                refreshType();
                break;
            case R.id.tv_location:
                // Reports the text shown in the location row, as set by setCity, together with the
                // adcode from setAdCode.
                chooseCity = tvLocation.getText().toString();
                chooseAdCode = locationAdCode;
                if (mListener != null) {
                    mListener.onClick(chooseCity, chooseAdCode);
                }
                dismiss();
                break;
        }
    }

    /**
     * Fills the location row; a later tap on that row reports this exact text.
     */
    public void setCity(String city) {
        chooseCity = city;
        tvLocation.setText(city);
    }

    /**
     * Stores the adcode in both fields, but only locationAdCode is left untouched by the other
     * picks, so that is the value the location row reports.
     */
    public void setAdCode(String adCode) {
        chooseAdCode = adCode;
        locationAdCode = adCode;
    }

    public interface CityClickListener {
        void onClick(String city, String adCode);
    }

    /**
     * Disposes the CompositeDisposable itself rather than clearing it, so RxJava also disposes any
     * getData subscription added later, as soon as it is added.
     */
    public void cancelRequest() {
        disposable.dispose();
    }
}
