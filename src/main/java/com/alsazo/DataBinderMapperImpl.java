/*
 * Turns an inflated view into its binding object. A layout resource id is first translated to a
 * small internal number through INTERNAL_LAYOUT_ID_LOOKUP, and that number selects a switch case.
 * The case then compares the view's tag with the expected root tag before constructing the binding
 * class. Layouts missing from the table yield null, and collectDependencies hands back the library
 * mapper so those lookups can be tried there. The table is filled once in the static block and
 * only read afterwards.
 */
package com.alsazo;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.christianquotes.R;
import com.alsazo.binding.AlarmBinding;
import com.alsazo.binding.AlarmListBindingImpl;
import com.alsazo.binding.CustomAlarmBinding;
import com.alsazo.binding.EnterActivityBinding;
import com.alsazo.binding.FavoriteItemBindingImpl;
import com.alsazo.binding.FavoriteListBinding;
import com.alsazo.binding.HomeListBinding;
import com.alsazo.binding.ProductDetailBinding;
import com.alsazo.binding.PurchaseBindingImpl;
import com.alsazo.binding.PurchaseItemBindingImpl;
import com.alsazo.binding.RowAlarmListBindingImpl;
import com.alsazo.binding.RowCategoriesListBindingImpl;
import com.alsazo.binding.SearchBindingImpl;
import com.alsazo.binding.StaticCategoryBindingImpl;
import com.alsazo.binding.StaticHomeItemBinding;
import com.alsazo.binding.StaticSubCategoryBindingImpl;
import com.alsazo.binding.SubCategoryRowBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers run from 1 to 17 without gaps, and 0 is left free because SparseIntArray.get
   * returns 0 for a missing key, which getDataBinder reads as "not ours". A new layout needs a
   * constant here, a put in the static block and a case in the switch.
   */
  private static final int LAYOUT_ACTIVITYALARM = 1;

  private static final int LAYOUT_ACTIVITYALARMLIST = 2;

  private static final int LAYOUT_ACTIVITYCUSTOMALARM = 3;

  private static final int LAYOUT_ACTIVITYENTER = 4;

  private static final int LAYOUT_ACTIVITYFAVORITE = 5;

  private static final int LAYOUT_ACTIVITYHOME = 6;

  private static final int LAYOUT_ACTIVITYPRODUCTDETAIL = 7;

  private static final int LAYOUT_ACTIVITYPURCHASE = 8;

  private static final int LAYOUT_ACTIVITYSEARCH = 9;

  private static final int LAYOUT_ACTIVITYSTATICCATEGORY = 10;

  private static final int LAYOUT_ACTIVITYSTATICSUBCATEGORY = 11;

  private static final int LAYOUT_ROWALARMLIST = 12;

  private static final int LAYOUT_ROWCATEGORIESLIST = 13;

  private static final int LAYOUT_ROWFAVORITELIST = 14;

  private static final int LAYOUT_ROWPURCHASE = 15;

  private static final int LAYOUT_ROWSTATICHOMELIST = 16;

  private static final int LAYOUT_ROWSTATICSUBCATEGORYLIST = 17;

  /**
   * Keys are R.layout resource ids and values are the constants above; the initial capacity of 17
   * matches the 17 entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // Runs once when the class loads, before any getDataBinder call can read the table. Every
    // value put here must have a case in the getDataBinder switch, or that layout drops out of the
    // switch and gets null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alarm, LAYOUT_ACTIVITYALARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alarm_list, LAYOUT_ACTIVITYALARMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_custom_alarm, LAYOUT_ACTIVITYCUSTOMALARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enter, LAYOUT_ACTIVITYENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_favorite, LAYOUT_ACTIVITYFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_detail, LAYOUT_ACTIVITYPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_purchase, LAYOUT_ACTIVITYPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_static_category, LAYOUT_ACTIVITYSTATICCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_static_sub_category, LAYOUT_ACTIVITYSTATICSUBCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_alarm_list, LAYOUT_ROWALARMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_categories_list, LAYOUT_ROWCATEGORIESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_favorite_list, LAYOUT_ROWFAVORITELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_purchase, LAYOUT_ROWPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_static_home_list, LAYOUT_ROWSTATICHOMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_static_sub_category_list, LAYOUT_ROWSTATICSUBCATEGORYLIST);
  }

  /**
   * Only the base-adapters mapper from the data binding library is returned, so bindings for
   * layouts outside this table are looked up there.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Worked example: R.layout.activity_home looks up to 6, the view's tag must equal
   * "layout/activity_home_0", and a HomeListBinding is returned. A tag of "layout/activity_home_1"
   * throws IllegalArgumentException instead. An unregistered layout id looks up to 0 and returns
   * null without touching the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Any id not put in the static block gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout requires the root view to carry a tag; an unknown layout never reaches this
      // check.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, "layout/<layout name>_0", and throws
      // IllegalArgumentException naming the received tag otherwise, so a view from another layout
      // is never bound with this class.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYALARM: {
          if("layout/activity_alarm_0".equals(tag)) {
            return new AlarmBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_alarm is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALARMLIST: {
          if("layout/activity_alarm_list_0".equals(tag)) {
            return new AlarmListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_alarm_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMALARM: {
          if("layout/activity_custom_alarm_0".equals(tag)) {
            return new CustomAlarmBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_custom_alarm is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYENTER: {
          if("layout/activity_enter_0".equals(tag)) {
            return new EnterActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_enter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAVORITE: {
          if("layout/activity_favorite_0".equals(tag)) {
            // Binding class names do not always follow the layout name (activity_favorite gives
            // FavoriteListBinding, activity_home gives HomeListBinding), so check this switch
            // rather than the layout name.
            return new FavoriteListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_favorite is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if("layout/activity_home_0".equals(tag)) {
            return new HomeListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCTDETAIL: {
          if("layout/activity_product_detail_0".equals(tag)) {
            return new ProductDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPURCHASE: {
          if("layout/activity_purchase_0".equals(tag)) {
            return new PurchaseBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_purchase is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if("layout/activity_search_0".equals(tag)) {
            return new SearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTATICCATEGORY: {
          if("layout/activity_static_category_0".equals(tag)) {
            return new StaticCategoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_static_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTATICSUBCATEGORY: {
          if("layout/activity_static_sub_category_0".equals(tag)) {
            return new StaticSubCategoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_static_sub_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWALARMLIST: {
          if("layout/row_alarm_list_0".equals(tag)) {
            return new RowAlarmListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_alarm_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCATEGORIESLIST: {
          if("layout/row_categories_list_0".equals(tag)) {
            return new RowCategoriesListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_categories_list is invalid. Received: " + tag);
        }
        // row_favorite_list is bound by FavoriteItemBindingImpl, a different class from the one
        // used for activity_favorite.
        case  LAYOUT_ROWFAVORITELIST: {
          if("layout/row_favorite_list_0".equals(tag)) {
            return new FavoriteItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_favorite_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPURCHASE: {
          if("layout/row_purchase_0".equals(tag)) {
            return new PurchaseItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_purchase is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSTATICHOMELIST: {
          if("layout/row_static_home_list_0".equals(tag)) {
            return new StaticHomeItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_static_home_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSTATICSUBCATEGORYLIST: {
          if("layout/row_static_sub_category_list_0".equals(tag)) {
            return new SubCategoryRowBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_static_sub_category_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids absent from INTERNAL_LAYOUT_ID_LOOKUP; every registered id either
    // returns a binding or throws above.
    return null;
  }

  /**
   * Handles a layout with several root views; only views[0] is inspected.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout requires the first view to be tagged. Even with a tag present, the method
      // falls through and returns null for every layout in this table.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * No binding here is looked up by its root tag, so no tag maps to a layout.
   */
  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  /**
   * The bindings notify property changes by number and name none of them.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

}
