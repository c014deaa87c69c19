/*
 * Maps each screen's nested DataHandler class, plus the HeaderButton type, to a factory that wraps
 * an instance of that class in its matching generated Parcelable class. The constructor fills a
 * single HashMap with class-to-factory pairs, and get hands that map out through the Repository
 * interface. Each private nested factory's buildParcelable then builds a new wrapper around the
 * object it is given. The map is the only shared state, and lookups match on the exact Class key,
 * so the pairings written in the constructor alone decide which wrapper an object receives.
 */
package org.parceler;

import com.calnenix.android.toyoung.BaseDataHandler;
import com.calnenix.android.toyoung.BaseDataHandler$UIConfig$HeaderButton$$Parcelable;
import com.calnenix.android.toyoung.ui.MainActivity;
import com.calnenix.android.toyoung.ui.MainActivity$DataHandler$$Parcelable;
import com.calnenix.android.toyoung.ui.WebViewActivity;
import com.calnenix.android.toyoung.ui.WebViewActivity$DataHandler$$Parcelable;
import com.calnenix.android.toyoung.ui.canteen.WelfareDetailActivity;
import com.calnenix.android.toyoung.ui.canteen.WelfareDetailActivity$DataHandler$$Parcelable;
import com.calnenix.android.toyoung.ui.discovery.ArtListActivity;
import com.calnenix.android.toyoung.ui.discovery.ArtListActivity$DataHandler$$Parcelable;
import com.calnenix.android.toyoung.ui.discovery.CategoryAddActivity;
import com.calnenix.android.toyoung.ui.discovery.CategoryAddActivity$DataHandler$$Parcelable;
import com.calnenix.android.toyoung.ui.discovery.RecommendActivity;
import com.calnenix.android.toyoung.ui.discovery.RecommendActivity$DataHandler$$Parcelable;
import com.calnenix.android.toyoung.ui.discovery.SearchActivity;
import com.calnenix.android.toyoung.ui.discovery.SearchActivity$DataHandler$$Parcelable;
import com.calnenix.android.toyoung.ui.discovery.SearchFriendActivity;
import com.calnenix.android.toyoung.ui.discovery.SearchFriendActivity$DataHandler$$Parcelable;
import com.calnenix.android.toyoung.ui.home.ArtDetailActivity;
import com.calnenix.android.toyoung.ui.home.ArtDetailActivity$DataHandler$$Parcelable;
import com.calnenix.android.toyoung.ui.home.CategoryActivity;
import com.calnenix.android.toyoung.ui.home.CategoryActivity$DataHandler$$Parcelable;
import com.calnenix.android.toyoung.ui.home.CategoryListFragment;
import com.calnenix.android.toyoung.ui.home.CategoryListFragment$DataHandler$$Parcelable;
import com.calnenix.android.toyoung.ui.home.PublishArtActivity;
import com.calnenix.android.toyoung.ui.home.PublishArtActivity$DataHandler$$Parcelable;
import com.calnenix.android.toyoung.ui.home.PublishArtInfoActivity;
import com.calnenix.android.toyoung.ui.home.PublishArtInfoActivity$DataHandler$$Parcelable;
import com.calnenix.android.toyoung.ui.home.ReportActivity;
import com.calnenix.android.toyoung.ui.home.ReportActivity$DataHandler$$Parcelable;
import com.calnenix.android.toyoung.ui.home.SelectTagActivity;
import com.calnenix.android.toyoung.ui.home.SelectTagActivity$DataHandler$$Parcelable;
import com.calnenix.android.toyoung.ui.home.UserDetailActivity;
import com.calnenix.android.toyoung.ui.home.UserDetailActivity$DataHandler$$Parcelable;
import com.calnenix.android.toyoung.ui.login.ChoiceSortActivity;
import com.calnenix.android.toyoung.ui.login.ChoiceSortActivity$DataHandler$$Parcelable;
import com.calnenix.android.toyoung.ui.login.GuideActivity;
import com.calnenix.android.toyoung.ui.login.GuideActivity$DataHandler$$Parcelable;
import com.calnenix.android.toyoung.ui.login.LoginActivity;
import com.calnenix.android.toyoung.ui.login.LoginActivity$DataHandler$$Parcelable;
import com.calnenix.android.toyoung.ui.login.ModfyPWActivity;
import com.calnenix.android.toyoung.ui.login.ModfyPWActivity$DataHandler$$Parcelable;
import com.calnenix.android.toyoung.ui.login.RegisterActivity;
import com.calnenix.android.toyoung.ui.login.RegisterActivity$DataHandler$$Parcelable;
import com.calnenix.android.toyoung.ui.login.SplashActivity;
import com.calnenix.android.toyoung.ui.login.SplashActivity$DataHandler$$Parcelable;
import com.calnenix.android.toyoung.ui.message.MessageListFragment;
import com.calnenix.android.toyoung.ui.message.MessageListFragment$DataHandler$$Parcelable;
import com.calnenix.android.toyoung.ui.mine.AboutActivity;
import com.calnenix.android.toyoung.ui.mine.AboutActivity$DataHandler$$Parcelable;
import com.calnenix.android.toyoung.ui.mine.CollectActivity;
import com.calnenix.android.toyoung.ui.mine.CollectActivity$DataHandler$$Parcelable;
import com.calnenix.android.toyoung.ui.mine.EditActivity;
import com.calnenix.android.toyoung.ui.mine.EditActivity$DataHandler$$Parcelable;
import com.calnenix.android.toyoung.ui.mine.ExchangeActivity;
import com.calnenix.android.toyoung.ui.mine.ExchangeActivity$DataHandler$$Parcelable;
import com.calnenix.android.toyoung.ui.mine.ExchangeDetailActivity;
import com.calnenix.android.toyoung.ui.mine.ExchangeDetailActivity$DataHandler$$Parcelable;
import com.calnenix.android.toyoung.ui.mine.FanAndFollowActivity;
import com.calnenix.android.toyoung.ui.mine.FanAndFollowActivity$DataHandler$$Parcelable;
import com.calnenix.android.toyoung.ui.mine.FeedbackActivity;
import com.calnenix.android.toyoung.ui.mine.FeedbackActivity$DataHandler$$Parcelable;
import com.calnenix.android.toyoung.ui.mine.IdentityActivity;
import com.calnenix.android.toyoung.ui.mine.IdentityActivity$DataHandler$$Parcelable;
import com.calnenix.android.toyoung.ui.mine.MineFragment;
import com.calnenix.android.toyoung.ui.mine.MineFragment$DataHandler$$Parcelable;
import com.calnenix.android.toyoung.ui.mine.MyGoldActivity;
import com.calnenix.android.toyoung.ui.mine.MyGoldActivity$DataHandler$$Parcelable;
import com.calnenix.android.toyoung.ui.mine.NoticeCenterActivity;
import com.calnenix.android.toyoung.ui.mine.NoticeCenterActivity$DataHandler$$Parcelable;
import com.calnenix.android.toyoung.ui.mine.SettingActivity;
import com.calnenix.android.toyoung.ui.mine.SettingActivity$DataHandler$$Parcelable;
import com.calnenix.android.toyoung.ui.mine.SignBoardActivity;
import com.calnenix.android.toyoung.ui.mine.SignBoardActivity$DataHandler$$Parcelable;
import com.calnenix.android.toyoung.ui.mine.UserInfoActivity;
import com.calnenix.android.toyoung.ui.mine.UserInfoActivity$DataHandler$$Parcelable;

import java.util.HashMap;
import java.util.Map;

/**
 * Implements Repository for ParcelableFactory values, so its whole contract is the map returned by
 * get; there is no per-call logic beyond the factories' single constructor calls.
 */
public class Parceler$$Parcels implements Repository<Parcels.ParcelableFactory> {
  /**
   * Declared with raw Class keys and raw factory values, so the compiler never checks that a key's
   * class matches the factory's type argument. Each put pairing in the constructor must be kept
   * right by hand. A HashMap lookup uses Class equality, so a subclass of a registered DataHandler
   * finds no entry here.
   */
  private final Map<Class, Parcels.ParcelableFactory> map$$0 = new HashMap<Class, Parcels.ParcelableFactory>();
  /**
   * Registration is eager. All 38 entries (37 DataHandler classes plus HeaderButton) are created
   * and stored when the repository is constructed, and none are added later. Each factory instance
   * is stateless and is shared by every wrap of its class.
   */
  public Parceler$$Parcels() {
    // HashMap does not keep insertion order, so the order of these puts has no effect on lookups.
    // It only matches the numeric suffixes of the factory classes, which count up in the same
    // order the puts appear.
    map$$0.put(SignBoardActivity.DataHandler.class, new DataHandler$$Parcelable$$0());
    map$$0.put(ArtDetailActivity.DataHandler.class, new DataHandler$$Parcelable$$1());
    map$$0.put(CategoryListFragment.DataHandler.class, new DataHandler$$Parcelable$$2());
    map$$0.put(FanAndFollowActivity.DataHandler.class, new DataHandler$$Parcelable$$3());
    map$$0.put(MessageListFragment.DataHandler.class, new DataHandler$$Parcelable$$4());
    map$$0.put(ExchangeActivity.DataHandler.class, new DataHandler$$Parcelable$$5());
    map$$0.put(ArtListActivity.DataHandler.class, new DataHandler$$Parcelable$$6());
    // The one key that is not a DataHandler. Its factory carries its own suffix sequence, starting
    // at $$0, which is why the DataHandler numbering resumes at $$7 on the next line.
    map$$0.put(BaseDataHandler.UIConfig.HeaderButton.class, new HeaderButton$$Parcelable$$0());
    map$$0.put(AboutActivity.DataHandler.class, new DataHandler$$Parcelable$$7());
    map$$0.put(CollectActivity.DataHandler.class, new DataHandler$$Parcelable$$8());
    map$$0.put(EditActivity.DataHandler.class, new DataHandler$$Parcelable$$9());
    map$$0.put(PublishArtInfoActivity.DataHandler.class, new DataHandler$$Parcelable$$10());
    map$$0.put(NoticeCenterActivity.DataHandler.class, new DataHandler$$Parcelable$$11());
    map$$0.put(WebViewActivity.DataHandler.class, new DataHandler$$Parcelable$$12());
    map$$0.put(IdentityActivity.DataHandler.class, new DataHandler$$Parcelable$$13());
    map$$0.put(UserDetailActivity.DataHandler.class, new DataHandler$$Parcelable$$14());
    map$$0.put(GuideActivity.DataHandler.class, new DataHandler$$Parcelable$$15());
    map$$0.put(PublishArtActivity.DataHandler.class, new DataHandler$$Parcelable$$16());
    map$$0.put(ChoiceSortActivity.DataHandler.class, new DataHandler$$Parcelable$$17());
    map$$0.put(MyGoldActivity.DataHandler.class, new DataHandler$$Parcelable$$18());
    map$$0.put(CategoryAddActivity.DataHandler.class, new DataHandler$$Parcelable$$19());
    map$$0.put(RecommendActivity.DataHandler.class, new DataHandler$$Parcelable$$20());
    map$$0.put(SearchActivity.DataHandler.class, new DataHandler$$Parcelable$$21());
    map$$0.put(LoginActivity.DataHandler.class, new DataHandler$$Parcelable$$22());
    map$$0.put(ExchangeDetailActivity.DataHandler.class, new DataHandler$$Parcelable$$23());
    map$$0.put(CategoryActivity.DataHandler.class, new DataHandler$$Parcelable$$24());
    map$$0.put(SelectTagActivity.DataHandler.class, new DataHandler$$Parcelable$$25());
    map$$0.put(FeedbackActivity.DataHandler.class, new DataHandler$$Parcelable$$26());
    map$$0.put(SplashActivity.DataHandler.class, new DataHandler$$Parcelable$$27());
    map$$0.put(ModfyPWActivity.DataHandler.class, new DataHandler$$Parcelable$$28());
    map$$0.put(RegisterActivity.DataHandler.class, new DataHandler$$Parcelable$$29());
    map$$0.put(MainActivity.DataHandler.class, new DataHandler$$Parcelable$$30());
    map$$0.put(SettingActivity.DataHandler.class, new DataHandler$$Parcelable$$31());
    map$$0.put(UserInfoActivity.DataHandler.class, new DataHandler$$Parcelable$$32());
    map$$0.put(SearchFriendActivity.DataHandler.class, new DataHandler$$Parcelable$$33());
    map$$0.put(MineFragment.DataHandler.class, new DataHandler$$Parcelable$$34());
    map$$0.put(ReportActivity.DataHandler.class, new DataHandler$$Parcelable$$35());
    // Each key put here is distinct, so no entry replaces another. A second put with an existing
    // key would silently overwrite the earlier factory. A class that has a factory below but no
    // put here is never found through this repository.
    map$$0.put(WelfareDetailActivity.DataHandler.class, new DataHandler$$Parcelable$$36());
  }
  /**
   * Satisfies Repository by exposing the map built in the constructor.
   */
  @Override
  public Map<Class, Parcels.ParcelableFactory> get() {
    // Returns the field itself rather than a copy, so every caller of get shares the same map
    // instance, and any change made through it is seen by every later call.
    return map$$0;
  }
  /**
   * Serves WelfareDetailActivity.DataHandler, the last key registered. Every call to
   * buildParcelable creates a fresh WelfareDetailActivity$DataHandler$$Parcelable, so wrapping the
   * same handler twice yields two distinct wrapper objects around one handler.
   */
  private final static class DataHandler$$Parcelable$$36 implements Parcels.ParcelableFactory<WelfareDetailActivity.DataHandler> {
    /**
     * The declared return type narrows the interface's return to the concrete wrapper class, which
     * Java permits for an overriding method. Callers holding only the interface still receive the
     * wrapper through the interface's type.
     */
    @Override
    public WelfareDetailActivity$DataHandler$$Parcelable buildParcelable(WelfareDetailActivity.DataHandler input) {
      // The input is handed over unchanged. No null check is made here, so a null handler reaches
      // the wrapper constructor as is, and whatever that constructor does with null decides the
      // outcome.
      return new WelfareDetailActivity$DataHandler$$Parcelable(input);
    }
  }
  /**
   * Factory for ReportActivity.DataHandler, paired with it in the constructor's second-to-last
   * put. It produces a new ReportActivity$DataHandler$$Parcelable around the given handler.
   */
  private final static class DataHandler$$Parcelable$$35 implements Parcels.ParcelableFactory<ReportActivity.DataHandler> {
    @Override
    public ReportActivity$DataHandler$$Parcelable buildParcelable(ReportActivity.DataHandler input) {
      return new ReportActivity$DataHandler$$Parcelable(input);
    }
  }
  /**
   * Factory for MineFragment.DataHandler. The key is a fragment's handler rather than an
   * activity's, but it is wrapped the same way, by constructing
   * MineFragment$DataHandler$$Parcelable.
   */
  private final static class DataHandler$$Parcelable$$34 implements Parcels.ParcelableFactory<MineFragment.DataHandler> {
    @Override
    public MineFragment$DataHandler$$Parcelable buildParcelable(MineFragment.DataHandler input) {
      return new MineFragment$DataHandler$$Parcelable(input);
    }
  }
  /**
   * Factory for SearchFriendActivity.DataHandler. Its generic argument and its constructor key
   * must name the same class, since the raw map cannot enforce that pairing.
   */
  private final static class DataHandler$$Parcelable$$33 implements Parcels.ParcelableFactory<SearchFriendActivity.DataHandler> {
    @Override
    public SearchFriendActivity$DataHandler$$Parcelable buildParcelable(SearchFriendActivity.DataHandler input) {
      return new SearchFriendActivity$DataHandler$$Parcelable(input);
    }
  }
  /**
   * Factory for UserInfoActivity.DataHandler. It returns a new
   * UserInfoActivity$DataHandler$$Parcelable built directly from the given handler.
   */
  private final static class DataHandler$$Parcelable$$32 implements Parcels.ParcelableFactory<UserInfoActivity.DataHandler> {
    @Override
    public UserInfoActivity$DataHandler$$Parcelable buildParcelable(UserInfoActivity.DataHandler input) {
      return new UserInfoActivity$DataHandler$$Parcelable(input);
    }
  }
  /**
   * Factory for SettingActivity.DataHandler, registered as entry $$31 in the constructor's
   * sequence.
   */
  private final static class DataHandler$$Parcelable$$31 implements Parcels.ParcelableFactory<SettingActivity.DataHandler> {
    @Override
    public SettingActivity$DataHandler$$Parcelable buildParcelable(SettingActivity.DataHandler input) {
      return new SettingActivity$DataHandler$$Parcelable(input);
    }
  }
  /**
   * Factory for MainActivity.DataHandler. It wraps the handler in
   * MainActivity$DataHandler$$Parcelable with no other processing.
   */
  private final static class DataHandler$$Parcelable$$30 implements Parcels.ParcelableFactory<MainActivity.DataHandler> {
    @Override
    public MainActivity$DataHandler$$Parcelable buildParcelable(MainActivity.DataHandler input) {
      return new MainActivity$DataHandler$$Parcelable(input);
    }
  }
  /**
   * Factory for RegisterActivity.DataHandler. Like every factory here it keeps no fields, so a
   * single instance can serve all wraps.
   */
  private final static class DataHandler$$Parcelable$$29 implements Parcels.ParcelableFactory<RegisterActivity.DataHandler> {
    @Override
    public RegisterActivity$DataHandler$$Parcelable buildParcelable(RegisterActivity.DataHandler input) {
      return new RegisterActivity$DataHandler$$Parcelable(input);
    }
  }
  /**
   * Factory for ModfyPWActivity.DataHandler. It builds ModfyPWActivity$DataHandler$$Parcelable
   * from the given handler.
   */
  private final static class DataHandler$$Parcelable$$28 implements Parcels.ParcelableFactory<ModfyPWActivity.DataHandler> {
    @Override
    public ModfyPWActivity$DataHandler$$Parcelable buildParcelable(ModfyPWActivity.DataHandler input) {
      return new ModfyPWActivity$DataHandler$$Parcelable(input);
    }
  }
  /**
   * Factory for SplashActivity.DataHandler, matched only when the object's runtime class is
   * exactly that nested class.
   */
  private final static class DataHandler$$Parcelable$$27 implements Parcels.ParcelableFactory<SplashActivity.DataHandler> {
    @Override
    public SplashActivity$DataHandler$$Parcelable buildParcelable(SplashActivity.DataHandler input) {
      return new SplashActivity$DataHandler$$Parcelable(input);
    }
  }
  /**
   * Factory for FeedbackActivity.DataHandler. It returns a new
   * FeedbackActivity$DataHandler$$Parcelable on every call.
   */
  private final static class DataHandler$$Parcelable$$26 implements Parcels.ParcelableFactory<FeedbackActivity.DataHandler> {
    @Override
    public FeedbackActivity$DataHandler$$Parcelable buildParcelable(FeedbackActivity.DataHandler input) {
      return new FeedbackActivity$DataHandler$$Parcelable(input);
    }
  }
  /**
   * Factory for SelectTagActivity.DataHandler, paired in the constructor with key entry number 25.
   */
  private final static class DataHandler$$Parcelable$$25 implements Parcels.ParcelableFactory<SelectTagActivity.DataHandler> {
    @Override
    public SelectTagActivity$DataHandler$$Parcelable buildParcelable(SelectTagActivity.DataHandler input) {
      return new SelectTagActivity$DataHandler$$Parcelable(input);
    }
  }
  /**
   * Factory for CategoryActivity.DataHandler. Not to be confused with CategoryListFragment's and
   * CategoryAddActivity's factories, which are separate entries with their own wrapper classes.
   */
  private final static class DataHandler$$Parcelable$$24 implements Parcels.ParcelableFactory<CategoryActivity.DataHandler> {
    @Override
    public CategoryActivity$DataHandler$$Parcelable buildParcelable(CategoryActivity.DataHandler input) {
      return new CategoryActivity$DataHandler$$Parcelable(input);
    }
  }
  /**
   * Factory for ExchangeDetailActivity.DataHandler, kept apart from ExchangeActivity's factory,
   * $$5, because each key class has its own wrapper type.
   */
  private final static class DataHandler$$Parcelable$$23 implements Parcels.ParcelableFactory<ExchangeDetailActivity.DataHandler> {
    @Override
    public ExchangeDetailActivity$DataHandler$$Parcelable buildParcelable(ExchangeDetailActivity.DataHandler input) {
      return new ExchangeDetailActivity$DataHandler$$Parcelable(input);
    }
  }
  /**
   * Factory for LoginActivity.DataHandler. It wraps the handler in
   * LoginActivity$DataHandler$$Parcelable.
   */
  private final static class DataHandler$$Parcelable$$22 implements Parcels.ParcelableFactory<LoginActivity.DataHandler> {
    @Override
    public LoginActivity$DataHandler$$Parcelable buildParcelable(LoginActivity.DataHandler input) {
      return new LoginActivity$DataHandler$$Parcelable(input);
    }
  }
  /**
   * Factory for SearchActivity.DataHandler, distinct from the SearchFriendActivity entry even
   * though both sit in the discovery package.
   */
  private final static class DataHandler$$Parcelable$$21 implements Parcels.ParcelableFactory<SearchActivity.DataHandler> {
    @Override
    public SearchActivity$DataHandler$$Parcelable buildParcelable(SearchActivity.DataHandler input) {
      return new SearchActivity$DataHandler$$Parcelable(input);
    }
  }
  /**
   * Factory for RecommendActivity.DataHandler. It returns a fresh
   * RecommendActivity$DataHandler$$Parcelable around the given handler.
   */
  private final static class DataHandler$$Parcelable$$20 implements Parcels.ParcelableFactory<RecommendActivity.DataHandler> {
    @Override
    public RecommendActivity$DataHandler$$Parcelable buildParcelable(RecommendActivity.DataHandler input) {
      return new RecommendActivity$DataHandler$$Parcelable(input);
    }
  }
  /**
   * Factory for CategoryAddActivity.DataHandler, registered as entry $$19.
   */
  private final static class DataHandler$$Parcelable$$19 implements Parcels.ParcelableFactory<CategoryAddActivity.DataHandler> {
    @Override
    public CategoryAddActivity$DataHandler$$Parcelable buildParcelable(CategoryAddActivity.DataHandler input) {
      return new CategoryAddActivity$DataHandler$$Parcelable(input);
    }
  }
  /**
   * Factory for MyGoldActivity.DataHandler. It constructs MyGoldActivity$DataHandler$$Parcelable
   * from the given handler.
   */
  private final static class DataHandler$$Parcelable$$18 implements Parcels.ParcelableFactory<MyGoldActivity.DataHandler> {
    @Override
    public MyGoldActivity$DataHandler$$Parcelable buildParcelable(MyGoldActivity.DataHandler input) {
      return new MyGoldActivity$DataHandler$$Parcelable(input);
    }
  }
  /**
   * Factory for ChoiceSortActivity.DataHandler, one of the login-package handlers, alongside
   * Guide, Login, ModfyPW, Register and Splash.
   */
  private final static class DataHandler$$Parcelable$$17 implements Parcels.ParcelableFactory<ChoiceSortActivity.DataHandler> {
    @Override
    public ChoiceSortActivity$DataHandler$$Parcelable buildParcelable(ChoiceSortActivity.DataHandler input) {
      return new ChoiceSortActivity$DataHandler$$Parcelable(input);
    }
  }
  /**
   * Factory for PublishArtActivity.DataHandler, separate from the PublishArtInfoActivity factory,
   * $$10.
   */
  private final static class DataHandler$$Parcelable$$16 implements Parcels.ParcelableFactory<PublishArtActivity.DataHandler> {
    @Override
    public PublishArtActivity$DataHandler$$Parcelable buildParcelable(PublishArtActivity.DataHandler input) {
      return new PublishArtActivity$DataHandler$$Parcelable(input);
    }
  }
  /**
   * Factory for GuideActivity.DataHandler. It wraps the given handler in
   * GuideActivity$DataHandler$$Parcelable.
   */
  private final static class DataHandler$$Parcelable$$15 implements Parcels.ParcelableFactory<GuideActivity.DataHandler> {
    @Override
    public GuideActivity$DataHandler$$Parcelable buildParcelable(GuideActivity.DataHandler input) {
      return new GuideActivity$DataHandler$$Parcelable(input);
    }
  }
  /**
   * Factory for UserDetailActivity.DataHandler, a home-package handler, unlike UserInfoActivity's,
   * which belongs to the mine package.
   */
  private final static class DataHandler$$Parcelable$$14 implements Parcels.ParcelableFactory<UserDetailActivity.DataHandler> {
    @Override
    public UserDetailActivity$DataHandler$$Parcelable buildParcelable(UserDetailActivity.DataHandler input) {
      return new UserDetailActivity$DataHandler$$Parcelable(input);
    }
  }
  /**
   * Factory for IdentityActivity.DataHandler, registered as entry $$13.
   */
  private final static class DataHandler$$Parcelable$$13 implements Parcels.ParcelableFactory<IdentityActivity.DataHandler> {
    @Override
    public IdentityActivity$DataHandler$$Parcelable buildParcelable(IdentityActivity.DataHandler input) {
      return new IdentityActivity$DataHandler$$Parcelable(input);
    }
  }
  /**
   * Factory for WebViewActivity.DataHandler. Along with MainActivity's, its key sits directly in
   * the ui package rather than a sub-package.
   */
  private final static class DataHandler$$Parcelable$$12 implements Parcels.ParcelableFactory<WebViewActivity.DataHandler> {
    @Override
    public WebViewActivity$DataHandler$$Parcelable buildParcelable(WebViewActivity.DataHandler input) {
      return new WebViewActivity$DataHandler$$Parcelable(input);
    }
  }
  /**
   * Factory for NoticeCenterActivity.DataHandler. It returns a new
   * NoticeCenterActivity$DataHandler$$Parcelable.
   */
  private final static class DataHandler$$Parcelable$$11 implements Parcels.ParcelableFactory<NoticeCenterActivity.DataHandler> {
    @Override
    public NoticeCenterActivity$DataHandler$$Parcelable buildParcelable(NoticeCenterActivity.DataHandler input) {
      return new NoticeCenterActivity$DataHandler$$Parcelable(input);
    }
  }
  /**
   * Factory for PublishArtInfoActivity.DataHandler, paired with key entry number 10 in the
   * constructor.
   */
  private final static class DataHandler$$Parcelable$$10 implements Parcels.ParcelableFactory<PublishArtInfoActivity.DataHandler> {
    @Override
    public PublishArtInfoActivity$DataHandler$$Parcelable buildParcelable(PublishArtInfoActivity.DataHandler input) {
      return new PublishArtInfoActivity$DataHandler$$Parcelable(input);
    }
  }
  /**
   * Factory for EditActivity.DataHandler. It wraps the given handler in
   * EditActivity$DataHandler$$Parcelable.
   */
  private final static class DataHandler$$Parcelable$$9 implements Parcels.ParcelableFactory<EditActivity.DataHandler> {
    @Override
    public EditActivity$DataHandler$$Parcelable buildParcelable(EditActivity.DataHandler input) {
      return new EditActivity$DataHandler$$Parcelable(input);
    }
  }
  /**
   * Factory for CollectActivity.DataHandler, registered as entry $$8.
   */
  private final static class DataHandler$$Parcelable$$8 implements Parcels.ParcelableFactory<CollectActivity.DataHandler> {
    @Override
    public CollectActivity$DataHandler$$Parcelable buildParcelable(CollectActivity.DataHandler input) {
      return new CollectActivity$DataHandler$$Parcelable(input);
    }
  }
  /**
   * Factory for AboutActivity.DataHandler, the first DataHandler factory registered after the
   * HeaderButton entry.
   */
  private final static class DataHandler$$Parcelable$$7 implements Parcels.ParcelableFactory<AboutActivity.DataHandler> {
    @Override
    public AboutActivity$DataHandler$$Parcelable buildParcelable(AboutActivity.DataHandler input) {
      return new AboutActivity$DataHandler$$Parcelable(input);
    }
  }
  /**
   * Factory for BaseDataHandler.UIConfig.HeaderButton, the only factory whose type argument is not
   * a DataHandler. Its wrapper class name joins the whole nesting chain,
   * BaseDataHandler$UIConfig$HeaderButton, before the $$Parcelable suffix.
   */
  private final static class HeaderButton$$Parcelable$$0 implements Parcels.ParcelableFactory<BaseDataHandler.UIConfig.HeaderButton> {
    @Override
    public BaseDataHandler$UIConfig$HeaderButton$$Parcelable buildParcelable(BaseDataHandler.UIConfig.HeaderButton input) {
      // As with the DataHandler factories, a new wrapper is built per call and the button object
      // itself is passed in untouched.
      return new BaseDataHandler$UIConfig$HeaderButton$$Parcelable(input);
    }
  }
  /**
   * Factory for ArtListActivity.DataHandler, registered as entry $$6, just before the HeaderButton
   * entry.
   */
  private final static class DataHandler$$Parcelable$$6 implements Parcels.ParcelableFactory<ArtListActivity.DataHandler> {
    @Override
    public ArtListActivity$DataHandler$$Parcelable buildParcelable(ArtListActivity.DataHandler input) {
      return new ArtListActivity$DataHandler$$Parcelable(input);
    }
  }
  /**
   * Factory for ExchangeActivity.DataHandler. It constructs
   * ExchangeActivity$DataHandler$$Parcelable from the given handler.
   */
  private final static class DataHandler$$Parcelable$$5 implements Parcels.ParcelableFactory<ExchangeActivity.DataHandler> {
    @Override
    public ExchangeActivity$DataHandler$$Parcelable buildParcelable(ExchangeActivity.DataHandler input) {
      return new ExchangeActivity$DataHandler$$Parcelable(input);
    }
  }
  /**
   * Factory for MessageListFragment.DataHandler. One of the two fragment handlers registered here,
   * alongside CategoryListFragment's.
   */
  private final static class DataHandler$$Parcelable$$4 implements Parcels.ParcelableFactory<MessageListFragment.DataHandler> {
    @Override
    public MessageListFragment$DataHandler$$Parcelable buildParcelable(MessageListFragment.DataHandler input) {
      return new MessageListFragment$DataHandler$$Parcelable(input);
    }
  }
  /**
   * Factory for FanAndFollowActivity.DataHandler, registered as entry $$3.
   */
  private final static class DataHandler$$Parcelable$$3 implements Parcels.ParcelableFactory<FanAndFollowActivity.DataHandler> {
    @Override
    public FanAndFollowActivity$DataHandler$$Parcelable buildParcelable(FanAndFollowActivity.DataHandler input) {
      return new FanAndFollowActivity$DataHandler$$Parcelable(input);
    }
  }
  /**
   * Factory for CategoryListFragment.DataHandler. It wraps the given handler in
   * CategoryListFragment$DataHandler$$Parcelable.
   */
  private final static class DataHandler$$Parcelable$$2 implements Parcels.ParcelableFactory<CategoryListFragment.DataHandler> {
    @Override
    public CategoryListFragment$DataHandler$$Parcelable buildParcelable(CategoryListFragment.DataHandler input) {
      return new CategoryListFragment$DataHandler$$Parcelable(input);
    }
  }
  /**
   * Factory for ArtDetailActivity.DataHandler, the second put in the constructor.
   */
  private final static class DataHandler$$Parcelable$$1 implements Parcels.ParcelableFactory<ArtDetailActivity.DataHandler> {
    @Override
    public ArtDetailActivity$DataHandler$$Parcelable buildParcelable(ArtDetailActivity.DataHandler input) {
      return new ArtDetailActivity$DataHandler$$Parcelable(input);
    }
  }
  /**
   * Factory for SignBoardActivity.DataHandler, the first entry the constructor registers and the
   * start of the $$N numbering. It returns a new SignBoardActivity$DataHandler$$Parcelable around
   * the given handler.
   */
  private final static class DataHandler$$Parcelable$$0 implements Parcels.ParcelableFactory<SignBoardActivity.DataHandler> {
    @Override
    public SignBoardActivity$DataHandler$$Parcelable buildParcelable(SignBoardActivity.DataHandler input) {
      return new SignBoardActivity$DataHandler$$Parcelable(input);
    }
  }
}
