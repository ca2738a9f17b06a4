/*
 * Lists every ISO country by name and, when one is tapped, posts a CountrySelectEvent on the
 * default EventBus and closes. onCreate must call initView before initData. initView creates
 * countryAdapter over the countries field, and initData fills that same list and calls setNewData
 * on the adapter, so reversing them would dereference a null adapter.
 */
package us.tallerio.zus.mine.ui.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

import us.tallerio.zus.R;
import us.tallerio.zus.base.ZusActivity;
import us.tallerio.zus.di.component.ZusComponent;
import us.tallerio.zus.mine.entity.SectionHeaderEntity;
import us.tallerio.zus.mine.ui.adapter.MiningCountryAdapter;
import us.tallerio.zus.mine.ui.event.CountrySelectEvent;
import us.tallerio.zus.util.LanguageUtil;

public class MiningNationalityActivity extends ZusActivity {
  RecyclerView recyclerView;

  private MiningCountryAdapter countryAdapter;
  private final List<MultiItemEntity> countries = new ArrayList<>();

  private void initData() {
    String[] countries = Locale.getISOCountries();
    Locale locale = LanguageUtil.getCustomLocale();
    for (String s : countries) {
      // A Locale with an empty language and a country code serves only to name that country;
      // getDisplayName(locale) renders it in the app's custom language. For example, code "DE"
      // with an English locale gives "Germany".
      Locale tempLocale = new Locale("", s);
      this.countries.add(new SectionHeaderEntity(s, tempLocale.getDisplayName(locale)));
    }
    // The list is never cleared, so running initData twice would append a second copy of every
    // country.
    countryAdapter.setNewData(this.countries);
  }

  private void initView() {
    recyclerView = findViewById(R.id.recycler_view);
    countryAdapter = new MiningCountryAdapter(countries);
    countryAdapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    recyclerView.setAdapter(countryAdapter);
  }

  public static void start(Context context) {
    Intent intent = new Intent(context, MiningNationalityActivity.class);
    context.startActivity(intent);
  }

  private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    selectCountry(position);
  }

  private void selectCountry(int position) {
    SectionHeaderEntity sectionHeaderEntity = (SectionHeaderEntity) countryAdapter.getItem(position);
    // getItem gives null for a position outside the data, in which case nothing is posted and the
    // screen stays open.
    if (sectionHeaderEntity == null) {
      return;
    }

    // The event carries the entity's title field, while the row shows its subtitle; finish() then
    // returns to the caller.
    EventBus.getDefault().post(new CountrySelectEvent(sectionHeaderEntity.title));
    finish();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setTitle(R.string.verify_nationality_title);
    initView();
    initData();
  }

  @Override protected int getLayoutResId() {
    return R.layout.activity_mining_nationality;
  }

  @Override public void injectComponent(@NonNull ZusComponent component) {

  }
}
