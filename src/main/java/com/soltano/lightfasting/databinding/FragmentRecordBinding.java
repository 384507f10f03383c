/*
 * Builds a typed view holder for the fragment_record layout, so callers get each child view as a
 * final field instead of looking ids up one by one. The inflate overloads inflate that layout,
 * optionally add it to a parent, and then hand the root to bind. bind finds every id below the
 * root with ViewBindings.findChildViewById and stops at the first one that is absent. That failure
 * becomes a NullPointerException naming the resource. When every id is found, bind casts the root
 * to LinearLayoutCompat and passes all the views to the constructor, which only stores them.
 */
package com.soltano.lightfasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.commonlib.calendar.MaterialCalendarView;
import com.soltano.commonlib.widget.common.NumberUnitView;
import com.soltano.commonlib.widget.progress.RingProgressBar;
import com.soltano.lightfasting.R;

public final class FragmentRecordBinding implements ViewBinding {
  /**
   * Top view of the layout, the same object bind received, cast to LinearLayoutCompat; getRoot
   * hands it back unchanged.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Text view found under the id cbook_center_left_title. Like every field here it is final and
   * set once in the constructor, so a different view tree needs a new instance from bind.
   */
  @NonNull
  public final AppCompatTextView cbookCenterLeftTitle;

  /**
   * Declared as plain View, so bind accepts any view class under cbook_center_line and callers get
   * only View methods unless they cast.
   */
  @NonNull
  public final View cbookCenterLine;

  @NonNull
  public final AppCompatTextView cbookCenterRightTitle;

  /**
   * The cbook_item_* entries typed ConstraintLayout are containers. Views nested inside them are
   * still looked up from rootView, not from these containers.
   */
  @NonNull
  public final ConstraintLayout cbookItemCoffee;

  @NonNull
  public final AppCompatImageView cbookItemIconWater;

  @NonNull
  public final AppCompatImageView cbookItemIconWidget;

  @NonNull
  public final ConstraintLayout cbookItemPerson;

  @NonNull
  public final ConstraintLayout cbookItemTea;

  @NonNull
  public final ConstraintLayout cbookItemWater;

  @NonNull
  public final ConstraintLayout cbookItemWidget;

  @NonNull
  public final AppCompatTextView cbookItemWidgetValue;

  /**
   * cbookTitleItem1 to cbookTitleItem5 are five separate fields with no array behind them, so code
   * that updates all of them must name each one.
   */
  @NonNull
  public final AppCompatTextView cbookTitleItem1;

  @NonNull
  public final AppCompatTextView cbookTitleItem2;

  @NonNull
  public final AppCompatTextView cbookTitleItem3;

  @NonNull
  public final AppCompatTextView cbookTitleItem4;

  @NonNull
  public final AppCompatTextView cbookTitleItem5;

  @NonNull
  public final AppCompatTextView cbookTitleTips;

  @NonNull
  public final AppCompatImageView coffeeLogo;

  @NonNull
  public final AppCompatTextView currentMl;

  @NonNull
  public final AppCompatTextView currentSportMl;

  /**
   * Typed RingProgressBar from commonlib. The view under generate_progress must be that class or a
   * subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RingProgressBar generateProgress;

  /**
   * personItemText1 to 6, personItemTitle1 to 6 and personItemView1 to 6 form three runs of six
   * fields, tied to each other only by their numeric suffix.
   */
  @NonNull
  public final AppCompatTextView personItemText1;

  @NonNull
  public final AppCompatTextView personItemText2;

  @NonNull
  public final AppCompatTextView personItemText3;

  @NonNull
  public final AppCompatTextView personItemText4;

  @NonNull
  public final AppCompatTextView personItemText5;

  @NonNull
  public final AppCompatTextView personItemText6;

  @NonNull
  public final AppCompatTextView personItemTitle1;

  @NonNull
  public final AppCompatTextView personItemTitle2;

  @NonNull
  public final AppCompatTextView personItemTitle3;

  @NonNull
  public final AppCompatTextView personItemTitle4;

  @NonNull
  public final AppCompatTextView personItemTitle5;

  @NonNull
  public final AppCompatTextView personItemTitle6;

  /**
   * ConstraintLayout under person_item_view, separate from the six LinearLayoutCompat fields whose
   * names end in a digit.
   */
  @NonNull
  public final ConstraintLayout personItemView;

  @NonNull
  public final LinearLayoutCompat personItemView1;

  @NonNull
  public final LinearLayoutCompat personItemView2;

  @NonNull
  public final LinearLayoutCompat personItemView3;

  @NonNull
  public final LinearLayoutCompat personItemView4;

  @NonNull
  public final LinearLayoutCompat personItemView5;

  @NonNull
  public final LinearLayoutCompat personItemView6;

  /**
   * The add icons are named recordBtnIconAdd, recordBtnIconAdd1 and recordBtnIconAdd3, and the
   * right icons recordBtnIconRight and recordBtnIconRight1. Refer to them exactly as declared.
   */
  @NonNull
  public final AppCompatImageView recordBtnIconAdd;

  @NonNull
  public final AppCompatImageView recordBtnIconAdd1;

  @NonNull
  public final AppCompatImageView recordBtnIconAdd3;

  @NonNull
  public final AppCompatImageView recordBtnIconRight;

  @NonNull
  public final AppCompatImageView recordBtnIconRight1;

  /**
   * bind only finds the two RecyclerViews. It sets no adapter or layout manager on either.
   */
  @NonNull
  public final RecyclerView recordEmojiRecycler;

  @NonNull
  public final RecyclerView recordFoodRecycler;

  @NonNull
  public final AppCompatImageView recordMainLeftIcon;

  @NonNull
  public final AppCompatImageView recordMainRightIcon;

  /**
   * The field name matches the id recored_main_calario used in bind, so renaming one means
   * renaming the other.
   */
  @NonNull
  public final AppCompatTextView recoredMainCalario;

  /**
   * Text view under the id tea, distinct from the teaLogo image and the teaType text beside it.
   */
  @NonNull
  public final AppCompatTextView tea;

  @NonNull
  public final AppCompatImageView teaLogo;

  @NonNull
  public final AppCompatTextView teaType;

  @NonNull
  public final ConstraintLayout titleContainer;

  @NonNull
  public final AppCompatTextView titleName;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatImageView waterLogo;

  /**
   * NumberUnitView from commonlib, bound under water_unit with the same type check as every other
   * lookup.
   */
  @NonNull
  public final NumberUnitView waterUnit;

  /**
   * MaterialCalendarView from commonlib under week_calendar. bind only finds it and does not
   * configure it.
   */
  @NonNull
  public final MaterialCalendarView weekCalendar;

  /**
   * Arguments are positional and many neighbours share a type, for example long runs of
   * AppCompatTextView. Swapping two of them still compiles but binds the wrong view, so callers
   * other than bind must keep the declared order.
   */
  public FragmentRecordBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView cbookCenterLeftTitle, @NonNull View cbookCenterLine,
      @NonNull AppCompatTextView cbookCenterRightTitle,
      @NonNull ConstraintLayout cbookItemCoffee, @NonNull AppCompatImageView cbookItemIconWater,
      @NonNull AppCompatImageView cbookItemIconWidget,
      @NonNull ConstraintLayout cbookItemPerson, @NonNull ConstraintLayout cbookItemTea,
      @NonNull ConstraintLayout cbookItemWater, @NonNull ConstraintLayout cbookItemWidget,
      @NonNull AppCompatTextView cbookItemWidgetValue, @NonNull AppCompatTextView cbookTitleItem1,
      @NonNull AppCompatTextView cbookTitleItem2, @NonNull AppCompatTextView cbookTitleItem3,
      @NonNull AppCompatTextView cbookTitleItem4, @NonNull AppCompatTextView cbookTitleItem5,
      @NonNull AppCompatTextView cbookTitleTips, @NonNull AppCompatImageView coffeeLogo,
      @NonNull AppCompatTextView currentMl, @NonNull AppCompatTextView currentSportMl,
      @NonNull RingProgressBar generateProgress, @NonNull AppCompatTextView personItemText1,
      @NonNull AppCompatTextView personItemText2, @NonNull AppCompatTextView personItemText3,
      @NonNull AppCompatTextView personItemText4, @NonNull AppCompatTextView personItemText5,
      @NonNull AppCompatTextView personItemText6, @NonNull AppCompatTextView personItemTitle1,
      @NonNull AppCompatTextView personItemTitle2, @NonNull AppCompatTextView personItemTitle3,
      @NonNull AppCompatTextView personItemTitle4, @NonNull AppCompatTextView personItemTitle5,
      @NonNull AppCompatTextView personItemTitle6, @NonNull ConstraintLayout personItemView,
      @NonNull LinearLayoutCompat personItemView1, @NonNull LinearLayoutCompat personItemView2,
      @NonNull LinearLayoutCompat personItemView3, @NonNull LinearLayoutCompat personItemView4,
      @NonNull LinearLayoutCompat personItemView5, @NonNull LinearLayoutCompat personItemView6,
      @NonNull AppCompatImageView recordBtnIconAdd, @NonNull AppCompatImageView recordBtnIconAdd1,
      @NonNull AppCompatImageView recordBtnIconAdd3,
      @NonNull AppCompatImageView recordBtnIconRight,
      @NonNull AppCompatImageView recordBtnIconRight1,
      @NonNull RecyclerView recordEmojiRecycler, @NonNull RecyclerView recordFoodRecycler,
      @NonNull AppCompatImageView recordMainLeftIcon,
      @NonNull AppCompatImageView recordMainRightIcon, @NonNull AppCompatTextView recoredMainCalario,
      @NonNull AppCompatTextView tea, @NonNull AppCompatImageView teaLogo,
      @NonNull AppCompatTextView teaType, @NonNull ConstraintLayout titleContainer,
      @NonNull AppCompatTextView titleName, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatImageView waterLogo, @NonNull NumberUnitView waterUnit,
      @NonNull MaterialCalendarView weekCalendar) {
    // The @NonNull marks are not checked at runtime, so a null passed here is stored as is. bind
    // never passes one, because it returns only after every lookup is non-null.
    this.rootView = rootView;
    this.cbookCenterLeftTitle = cbookCenterLeftTitle;
    this.cbookCenterLine = cbookCenterLine;
    this.cbookCenterRightTitle = cbookCenterRightTitle;
    this.cbookItemCoffee = cbookItemCoffee;
    this.cbookItemIconWater = cbookItemIconWater;
    this.cbookItemIconWidget = cbookItemIconWidget;
    this.cbookItemPerson = cbookItemPerson;
    this.cbookItemTea = cbookItemTea;
    this.cbookItemWater = cbookItemWater;
    this.cbookItemWidget = cbookItemWidget;
    this.cbookItemWidgetValue = cbookItemWidgetValue;
    this.cbookTitleItem1 = cbookTitleItem1;
    this.cbookTitleItem2 = cbookTitleItem2;
    this.cbookTitleItem3 = cbookTitleItem3;
    this.cbookTitleItem4 = cbookTitleItem4;
    this.cbookTitleItem5 = cbookTitleItem5;
    this.cbookTitleTips = cbookTitleTips;
    this.coffeeLogo = coffeeLogo;
    this.currentMl = currentMl;
    this.currentSportMl = currentSportMl;
    this.generateProgress = generateProgress;
    this.personItemText1 = personItemText1;
    this.personItemText2 = personItemText2;
    this.personItemText3 = personItemText3;
    this.personItemText4 = personItemText4;
    this.personItemText5 = personItemText5;
    this.personItemText6 = personItemText6;
    this.personItemTitle1 = personItemTitle1;
    this.personItemTitle2 = personItemTitle2;
    this.personItemTitle3 = personItemTitle3;
    this.personItemTitle4 = personItemTitle4;
    this.personItemTitle5 = personItemTitle5;
    this.personItemTitle6 = personItemTitle6;
    this.personItemView = personItemView;
    this.personItemView1 = personItemView1;
    this.personItemView2 = personItemView2;
    this.personItemView3 = personItemView3;
    this.personItemView4 = personItemView4;
    this.personItemView5 = personItemView5;
    this.personItemView6 = personItemView6;
    this.recordBtnIconAdd = recordBtnIconAdd;
    this.recordBtnIconAdd1 = recordBtnIconAdd1;
    this.recordBtnIconAdd3 = recordBtnIconAdd3;
    this.recordBtnIconRight = recordBtnIconRight;
    this.recordBtnIconRight1 = recordBtnIconRight1;
    this.recordEmojiRecycler = recordEmojiRecycler;
    this.recordFoodRecycler = recordFoodRecycler;
    this.recordMainLeftIcon = recordMainLeftIcon;
    this.recordMainRightIcon = recordMainRightIcon;
    this.recoredMainCalario = recoredMainCalario;
    this.tea = tea;
    this.teaLogo = teaLogo;
    this.teaType = teaType;
    this.titleContainer = titleContainer;
    this.titleName = titleName;
    this.tvDate = tvDate;
    this.waterLogo = waterLogo;
    this.waterUnit = waterUnit;
    // Nothing is derived or validated after the assignments. The instance is just the set of views
    // it was given.
    this.weekCalendar = weekCalendar;
  }

  /**
   * Satisfies the ViewBinding contract, so generic code can reach the layout root without knowing
   * this class.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // The declared return type narrows View to LinearLayoutCompat, which bind guarantees through
    // its cast.
    return rootView;
  }

  /**
   * Resolves every required id below rootView in one pass and builds the binding, or throws naming
   * the first id it cannot find. Lookups run in alphabetical order of the id names, so when
   * several ids are missing only the earliest in that order is reported.
   */
  @NonNull
  public static FragmentRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labeled block replaces nested ifs. Any break missingId skips the return at the end of
    // the block and falls through to the throw, with id still holding the id that failed.
    missingId: {
      // findChildViewById returns null when nothing below rootView has this id. Its result is
      // generic, so a view of the wrong class gives ClassCastException on this assignment rather
      // than null.
      id = R.id.cbook_center_left_title;
      AppCompatTextView cbookCenterLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (cbookCenterLeftTitle == null) {
        break missingId;
      }

      // The only lookup typed as plain View, so any view class under cbook_center_line passes.
      id = R.id.cbook_center_line;
      View cbookCenterLine = ViewBindings.findChildViewById(rootView, id);
      if (cbookCenterLine == null) {
        break missingId;
      }

      id = R.id.cbook_center_right_title;
      AppCompatTextView cbookCenterRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (cbookCenterRightTitle == null) {
        break missingId;
      }

      id = R.id.cbook_item_coffee;
      ConstraintLayout cbookItemCoffee = ViewBindings.findChildViewById(rootView, id);
      if (cbookItemCoffee == null) {
        break missingId;
      }

      id = R.id.cbook_item_icon_water;
      AppCompatImageView cbookItemIconWater = ViewBindings.findChildViewById(rootView, id);
      if (cbookItemIconWater == null) {
        break missingId;
      }

      id = R.id.cbook_item_icon_widget;
      AppCompatImageView cbookItemIconWidget = ViewBindings.findChildViewById(rootView, id);
      if (cbookItemIconWidget == null) {
        break missingId;
      }

      // cbook_item_person is a ConstraintLayout container. Its children are still resolved
      // separately from rootView further down.
      id = R.id.cbook_item_person;
      ConstraintLayout cbookItemPerson = ViewBindings.findChildViewById(rootView, id);
      if (cbookItemPerson == null) {
        break missingId;
      }

      id = R.id.cbook_item_tea;
      ConstraintLayout cbookItemTea = ViewBindings.findChildViewById(rootView, id);
      if (cbookItemTea == null) {
        break missingId;
      }

      id = R.id.cbook_item_water;
      ConstraintLayout cbookItemWater = ViewBindings.findChildViewById(rootView, id);
      if (cbookItemWater == null) {
        break missingId;
      }

      id = R.id.cbook_item_widget;
      ConstraintLayout cbookItemWidget = ViewBindings.findChildViewById(rootView, id);
      if (cbookItemWidget == null) {
        break missingId;
      }

      id = R.id.cbook_item_widget_value;
      AppCompatTextView cbookItemWidgetValue = ViewBindings.findChildViewById(rootView, id);
      if (cbookItemWidgetValue == null) {
        break missingId;
      }

      id = R.id.cbook_title_item1;
      AppCompatTextView cbookTitleItem1 = ViewBindings.findChildViewById(rootView, id);
      if (cbookTitleItem1 == null) {
        break missingId;
      }

      id = R.id.cbook_title_item2;
      AppCompatTextView cbookTitleItem2 = ViewBindings.findChildViewById(rootView, id);
      if (cbookTitleItem2 == null) {
        break missingId;
      }

      id = R.id.cbook_title_item3;
      AppCompatTextView cbookTitleItem3 = ViewBindings.findChildViewById(rootView, id);
      if (cbookTitleItem3 == null) {
        break missingId;
      }

      id = R.id.cbook_title_item4;
      AppCompatTextView cbookTitleItem4 = ViewBindings.findChildViewById(rootView, id);
      if (cbookTitleItem4 == null) {
        break missingId;
      }

      id = R.id.cbook_title_item5;
      AppCompatTextView cbookTitleItem5 = ViewBindings.findChildViewById(rootView, id);
      if (cbookTitleItem5 == null) {
        break missingId;
      }

      id = R.id.cbook_title_tips;
      AppCompatTextView cbookTitleTips = ViewBindings.findChildViewById(rootView, id);
      if (cbookTitleTips == null) {
        break missingId;
      }

      id = R.id.coffee_logo;
      AppCompatImageView coffeeLogo = ViewBindings.findChildViewById(rootView, id);
      if (coffeeLogo == null) {
        break missingId;
      }

      id = R.id.current_ml;
      AppCompatTextView currentMl = ViewBindings.findChildViewById(rootView, id);
      if (currentMl == null) {
        break missingId;
      }

      id = R.id.current_sport_ml;
      AppCompatTextView currentSportMl = ViewBindings.findChildViewById(rootView, id);
      if (currentSportMl == null) {
        break missingId;
      }

      // Needs a RingProgressBar under generate_progress. A plain ProgressBar there would fail the
      // assignment with ClassCastException, not the null check.
      id = R.id.generate_progress;
      RingProgressBar generateProgress = ViewBindings.findChildViewById(rootView, id);
      if (generateProgress == null) {
        break missingId;
      }

      id = R.id.person_item_text1;
      AppCompatTextView personItemText1 = ViewBindings.findChildViewById(rootView, id);
      if (personItemText1 == null) {
        break missingId;
      }

      id = R.id.person_item_text2;
      AppCompatTextView personItemText2 = ViewBindings.findChildViewById(rootView, id);
      if (personItemText2 == null) {
        break missingId;
      }

      id = R.id.person_item_text3;
      AppCompatTextView personItemText3 = ViewBindings.findChildViewById(rootView, id);
      if (personItemText3 == null) {
        break missingId;
      }

      id = R.id.person_item_text4;
      AppCompatTextView personItemText4 = ViewBindings.findChildViewById(rootView, id);
      if (personItemText4 == null) {
        break missingId;
      }

      id = R.id.person_item_text5;
      AppCompatTextView personItemText5 = ViewBindings.findChildViewById(rootView, id);
      if (personItemText5 == null) {
        break missingId;
      }

      id = R.id.person_item_text6;
      AppCompatTextView personItemText6 = ViewBindings.findChildViewById(rootView, id);
      if (personItemText6 == null) {
        break missingId;
      }

      id = R.id.person_item_title1;
      AppCompatTextView personItemTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (personItemTitle1 == null) {
        break missingId;
      }

      id = R.id.person_item_title2;
      AppCompatTextView personItemTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (personItemTitle2 == null) {
        break missingId;
      }

      id = R.id.person_item_title3;
      AppCompatTextView personItemTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (personItemTitle3 == null) {
        break missingId;
      }

      id = R.id.person_item_title4;
      AppCompatTextView personItemTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (personItemTitle4 == null) {
        break missingId;
      }

      id = R.id.person_item_title5;
      AppCompatTextView personItemTitle5 = ViewBindings.findChildViewById(rootView, id);
      if (personItemTitle5 == null) {
        break missingId;
      }

      id = R.id.person_item_title6;
      AppCompatTextView personItemTitle6 = ViewBindings.findChildViewById(rootView, id);
      if (personItemTitle6 == null) {
        break missingId;
      }

      // person_item_view and person_item_view1 are different ids with different types,
      // ConstraintLayout and LinearLayoutCompat, and each is checked on its own.
      id = R.id.person_item_view;
      ConstraintLayout personItemView = ViewBindings.findChildViewById(rootView, id);
      if (personItemView == null) {
        break missingId;
      }

      id = R.id.person_item_view1;
      LinearLayoutCompat personItemView1 = ViewBindings.findChildViewById(rootView, id);
      if (personItemView1 == null) {
        break missingId;
      }

      id = R.id.person_item_view2;
      LinearLayoutCompat personItemView2 = ViewBindings.findChildViewById(rootView, id);
      if (personItemView2 == null) {
        break missingId;
      }

      id = R.id.person_item_view3;
      LinearLayoutCompat personItemView3 = ViewBindings.findChildViewById(rootView, id);
      if (personItemView3 == null) {
        break missingId;
      }

      id = R.id.person_item_view4;
      LinearLayoutCompat personItemView4 = ViewBindings.findChildViewById(rootView, id);
      if (personItemView4 == null) {
        break missingId;
      }

      id = R.id.person_item_view5;
      LinearLayoutCompat personItemView5 = ViewBindings.findChildViewById(rootView, id);
      if (personItemView5 == null) {
        break missingId;
      }

      id = R.id.person_item_view6;
      LinearLayoutCompat personItemView6 = ViewBindings.findChildViewById(rootView, id);
      if (personItemView6 == null) {
        break missingId;
      }

      // No record_btn_icon_add2 is looked up. The next id checked after add1 is add3.
      id = R.id.record_btn_icon_add;
      AppCompatImageView recordBtnIconAdd = ViewBindings.findChildViewById(rootView, id);
      if (recordBtnIconAdd == null) {
        break missingId;
      }

      id = R.id.record_btn_icon_add1;
      AppCompatImageView recordBtnIconAdd1 = ViewBindings.findChildViewById(rootView, id);
      if (recordBtnIconAdd1 == null) {
        break missingId;
      }

      id = R.id.record_btn_icon_add3;
      AppCompatImageView recordBtnIconAdd3 = ViewBindings.findChildViewById(rootView, id);
      if (recordBtnIconAdd3 == null) {
        break missingId;
      }

      id = R.id.record_btn_icon_right;
      AppCompatImageView recordBtnIconRight = ViewBindings.findChildViewById(rootView, id);
      if (recordBtnIconRight == null) {
        break missingId;
      }

      id = R.id.record_btn_icon_right1;
      AppCompatImageView recordBtnIconRight1 = ViewBindings.findChildViewById(rootView, id);
      if (recordBtnIconRight1 == null) {
        break missingId;
      }

      id = R.id.record_emoji_recycler;
      RecyclerView recordEmojiRecycler = ViewBindings.findChildViewById(rootView, id);
      if (recordEmojiRecycler == null) {
        break missingId;
      }

      id = R.id.record_food_recycler;
      RecyclerView recordFoodRecycler = ViewBindings.findChildViewById(rootView, id);
      if (recordFoodRecycler == null) {
        break missingId;
      }

      id = R.id.record_main_left_icon;
      AppCompatImageView recordMainLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (recordMainLeftIcon == null) {
        break missingId;
      }

      id = R.id.record_main_right_icon;
      AppCompatImageView recordMainRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (recordMainRightIcon == null) {
        break missingId;
      }

      // The id is spelled recored_main_calario. Spelling it differently in the layout makes this
      // lookup return null and bind throw.
      id = R.id.recored_main_calario;
      AppCompatTextView recoredMainCalario = ViewBindings.findChildViewById(rootView, id);
      if (recoredMainCalario == null) {
        break missingId;
      }

      // The id tea is a text view, while tea_logo and tea_type just below are separate ids of
      // their own types.
      id = R.id.tea;
      AppCompatTextView tea = ViewBindings.findChildViewById(rootView, id);
      if (tea == null) {
        break missingId;
      }

      id = R.id.tea_logo;
      AppCompatImageView teaLogo = ViewBindings.findChildViewById(rootView, id);
      if (teaLogo == null) {
        break missingId;
      }

      id = R.id.tea_type;
      AppCompatTextView teaType = ViewBindings.findChildViewById(rootView, id);
      if (teaType == null) {
        break missingId;
      }

      id = R.id.title_container;
      ConstraintLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.title_name;
      AppCompatTextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.water_logo;
      AppCompatImageView waterLogo = ViewBindings.findChildViewById(rootView, id);
      if (waterLogo == null) {
        break missingId;
      }

      id = R.id.water_unit;
      NumberUnitView waterUnit = ViewBindings.findChildViewById(rootView, id);
      if (waterUnit == null) {
        break missingId;
      }

      // Last lookup in the chain. Getting past it means all of the ids were found.
      id = R.id.week_calendar;
      MaterialCalendarView weekCalendar = ViewBindings.findChildViewById(rootView, id);
      if (weekCalendar == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeded. If rootView is not a LinearLayoutCompat,
      // bind throws ClassCastException here instead of the NullPointerException used for missing
      // ids.
      return new FragmentRecordBinding((LinearLayoutCompat) rootView, cbookCenterLeftTitle,
          cbookCenterLine, cbookCenterRightTitle, cbookItemCoffee, cbookItemIconWater,
          cbookItemIconWidget, cbookItemPerson, cbookItemTea, cbookItemWater, cbookItemWidget,
          cbookItemWidgetValue, cbookTitleItem1, cbookTitleItem2, cbookTitleItem3, cbookTitleItem4,
          cbookTitleItem5, cbookTitleTips, coffeeLogo, currentMl, currentSportMl, generateProgress,
          personItemText1, personItemText2, personItemText3, personItemText4, personItemText5,
          personItemText6, personItemTitle1, personItemTitle2, personItemTitle3, personItemTitle4,
          personItemTitle5, personItemTitle6, personItemView, personItemView1, personItemView2,
          personItemView3, personItemView4, personItemView5, personItemView6, recordBtnIconAdd,
          recordBtnIconAdd1, recordBtnIconAdd3, recordBtnIconRight, recordBtnIconRight1,
          recordEmojiRecycler, recordFoodRecycler, recordMainLeftIcon, recordMainRightIcon,
          recoredMainCalario, tea, teaLogo, teaType, titleContainer, titleName, tvDate, waterLogo,
          waterUnit, weekCalendar);
    }
    // Reached only through a break. getResourceName turns the int into package:type/entry form, so
    // a missing tea view gives com.soltano.lightfasting:id/tea.
    String missingId = rootView.getResources().getResourceName(id);
    // With that example the message reads "Missing required view with ID:
    // com.soltano.lightfasting:id/tea". Nothing has been constructed yet, so no partial binding
    // escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Convenience overload with no parent: the layout is inflated detached, and the caller adds the
   * root to a hierarchy if needed.
   */
  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, LayoutInflater cannot build layout params for the root, so the layout_*
    // attributes on the root element are not applied until the caller attaches it.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_record with the given parent and optionally attaches the root to it.
   * attachToParent set to true requires a non-null parent.
   */
  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself and not the
    // parent. bind needs that root, and a non-null parent still lets the inflater build layout
    // params for it.
    View root = inflater.inflate(R.layout.fragment_record, parent, false);
    // Attaching is done by hand after inflation, so the root keeps the layout params built from
    // the parent.
    if (attachToParent) {
      // A null parent with attachToParent set to true throws NullPointerException on this call.
      parent.addView(root);
    }
    // Binding happens after any attach, but bind searches only the inflated root's subtree, so
    // attaching does not change which views are found.
    return bind(root);
  }
}
