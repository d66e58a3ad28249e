/*
 * Builds the app's dependency graph as a tree of components, each child made through a small
 * builder that rejects a missing input and then links the child to its ancestors. The root lazily
 * creates and caches one OkHttpClient, one AppService built on it, one PushTokenManager, one
 * TestLocalStorage and one EventBus, while every repository below it is a new object wrapping that
 * shared AppService. Activity and fragment components push the shared EventBus, fresh CityPicker
 * objects and a few other members into screens. The ViewModel component maps 56 ViewModel classes,
 * by class-name key, to providers that construct each one with its repositories on every request.
 */
package com.selnenia.huitong;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.selnenia.huitong.api.AppService;
import com.selnenia.huitong.di.EventBusModule_ProvideEventBusFactory;
import com.selnenia.huitong.di.NetworkModule;
import com.selnenia.huitong.di.NetworkModule_ProvideAppServiceFactory;
import com.selnenia.huitong.di.NetworkModule_ProvideOkHttpClientFactory;
import com.selnenia.huitong.eventbus.EventBus;
import com.selnenia.huitong.features.common.demo.data.TestLocalStorage;
import com.selnenia.huitong.features.common.demo.ui.DemoActivity;
import com.selnenia.huitong.features.common.demo.ui.DialogActivity;
import com.selnenia.huitong.features.common.demo.ui.DialogActivity_MembersInjector;
import com.selnenia.huitong.features.common.demo.ui.ImageSelectorActivity;
import com.selnenia.huitong.features.common.demo.ui.ImageSelectorActivity_MembersInjector;
import com.selnenia.huitong.features.common.demo.ui.LocalStorageActivity;
import com.selnenia.huitong.features.common.demo.ui.LocalStorageActivity_MembersInjector;
import com.selnenia.huitong.features.common.demo.ui.LocationActivity;
import com.selnenia.huitong.features.common.demo.vm.DemoViewModel;
import com.selnenia.huitong.features.common.demo.vm.DemoViewModel_HiltModules;
import com.selnenia.huitong.features.common.push.PushTokenManager;
import com.selnenia.huitong.features.common.push.repo.PushRepository;
import com.selnenia.huitong.features.common.user.repo.UserRepository;
import com.selnenia.huitong.features.common.user.ui.ChangePwdActivity;
import com.selnenia.huitong.features.common.user.ui.GuideActivity;
import com.selnenia.huitong.features.common.user.ui.LoginActivity;
import com.selnenia.huitong.features.common.user.ui.PersonalInfoActivity;
import com.selnenia.huitong.features.common.user.ui.QRCodeScanActivity;
import com.selnenia.huitong.features.common.user.ui.RegisterActivity;
import com.selnenia.huitong.features.common.user.ui.SplashScreenActivity;
import com.selnenia.huitong.features.common.user.ui.UploadDialogFragment;
import com.selnenia.huitong.features.common.user.ui.WebViewActivity;
import com.selnenia.huitong.features.common.user.vm.ChangePwdViewModel;
import com.selnenia.huitong.features.common.user.vm.ChangePwdViewModel_HiltModules;
import com.selnenia.huitong.features.common.user.vm.ChoiceDialogViewModel;
import com.selnenia.huitong.features.common.user.vm.ChoiceDialogViewModel_HiltModules;
import com.selnenia.huitong.features.common.user.vm.LoginViewModel;
import com.selnenia.huitong.features.common.user.vm.LoginViewModel_HiltModules;
import com.selnenia.huitong.features.common.user.vm.QRCodeScanViewModel;
import com.selnenia.huitong.features.common.user.vm.QRCodeScanViewModel_HiltModules;
import com.selnenia.huitong.features.common.user.vm.RegisterViewModel;
import com.selnenia.huitong.features.common.user.vm.RegisterViewModel_HiltModules;
import com.selnenia.huitong.features.common.user.vm.SplashScreenViewModel;
import com.selnenia.huitong.features.common.user.vm.SplashScreenViewModel_HiltModules;
import com.selnenia.huitong.features.common.user.vm.WebViewModel;
import com.selnenia.huitong.features.common.user.vm.WebViewModel_HiltModules;
import com.selnenia.huitong.features.driver.gas.repo.GasRepository;
import com.selnenia.huitong.features.driver.gas.ui.GasFragment;
import com.selnenia.huitong.features.driver.gas.ui.GasOrderPaySuccessActivity;
import com.selnenia.huitong.features.driver.gas.ui.GasStationCertActivity;
import com.selnenia.huitong.features.driver.gas.ui.GasStationDetailActivity;
import com.selnenia.huitong.features.driver.gas.ui.GasStationFragment;
import com.selnenia.huitong.features.driver.gas.ui.GasTypeDialog;
import com.selnenia.huitong.features.driver.gas.ui.PaymentQRCodeActivity;
import com.selnenia.huitong.features.driver.gas.ui.SearchGasStationActivity;
import com.selnenia.huitong.features.driver.gas.ui.ThirdPartyGasStationDetailActivity;
import com.selnenia.huitong.features.driver.gas.ui.TransactionRecordsActivity;
import com.selnenia.huitong.features.driver.gas.vm.GasMoneyViewModel;
import com.selnenia.huitong.features.driver.gas.vm.GasMoneyViewModel_HiltModules;
import com.selnenia.huitong.features.driver.gas.vm.GasOrderViewModel;
import com.selnenia.huitong.features.driver.gas.vm.GasOrderViewModel_HiltModules;
import com.selnenia.huitong.features.driver.gas.vm.GasStationDetailViewModel;
import com.selnenia.huitong.features.driver.gas.vm.GasStationDetailViewModel_HiltModules;
import com.selnenia.huitong.features.driver.gas.vm.GasStationListViewModel;
import com.selnenia.huitong.features.driver.gas.vm.GasStationListViewModel_HiltModules;
import com.selnenia.huitong.features.driver.gas.vm.PaymentQRCodeViewModel;
import com.selnenia.huitong.features.driver.gas.vm.PaymentQRCodeViewModel_HiltModules;
import com.selnenia.huitong.features.driver.gas.vm.TransactionRecordsViewModel;
import com.selnenia.huitong.features.driver.gas.vm.TransactionRecordsViewModel_HiltModules;
import com.selnenia.huitong.features.driver.home.ui.HomeActivity;
import com.selnenia.huitong.features.driver.home.ui.HomeActivity_MembersInjector;
import com.selnenia.huitong.features.driver.home.ui.HomeViewModel;
import com.selnenia.huitong.features.driver.home.ui.HomeViewModel_HiltModules;
import com.selnenia.huitong.features.driver.mine.repo.AuthRepository;
import com.selnenia.huitong.features.driver.mine.repo.CustomerRepository;
import com.selnenia.huitong.features.driver.mine.repo.ElectronicContractRepository;
import com.selnenia.huitong.features.driver.mine.repo.VehicleRepository;
import com.selnenia.huitong.features.driver.mine.repo.WalletRepository;
import com.selnenia.huitong.features.driver.mine.ui.AccountManagementActivity;
import com.selnenia.huitong.features.driver.mine.ui.AccountManagementActivity_MembersInjector;
import com.selnenia.huitong.features.driver.mine.ui.AuthStatusActivity;
import com.selnenia.huitong.features.driver.mine.ui.BankAreaActivity;
import com.selnenia.huitong.features.driver.mine.ui.BankAreaActivity_MembersInjector;
import com.selnenia.huitong.features.driver.mine.ui.BankBranchActivity;
import com.selnenia.huitong.features.driver.mine.ui.CardBindingActivity;
import com.selnenia.huitong.features.driver.mine.ui.CardBindingActivity_MembersInjector;
import com.selnenia.huitong.features.driver.mine.ui.CareerInformationFragment;
import com.selnenia.huitong.features.driver.mine.ui.CareerInformationFragment_MembersInjector;
import com.selnenia.huitong.features.driver.mine.ui.ChangePhoneActivity;
import com.selnenia.huitong.features.driver.mine.ui.CustomerEngageCoreActivity;
import com.selnenia.huitong.features.driver.mine.ui.CustomerEngageCoreHistoryActivity;
import com.selnenia.huitong.features.driver.mine.ui.CustomerEngageCoreHistoryDetailActivity;
import com.selnenia.huitong.features.driver.mine.ui.CustomerEngageCoreSendActivity;
import com.selnenia.huitong.features.driver.mine.ui.DriverGradeActivity;
import com.selnenia.huitong.features.driver.mine.ui.EContractDetailActivity;
import com.selnenia.huitong.features.driver.mine.ui.ElectronicContractActivity;
import com.selnenia.huitong.features.driver.mine.ui.HistoryContractActivity;
import com.selnenia.huitong.features.driver.mine.ui.IdentityAuthActivity;
import com.selnenia.huitong.features.driver.mine.ui.IdentityAuthActivity_MembersInjector;
import com.selnenia.huitong.features.driver.mine.ui.IncomeDetailsFragment;
import com.selnenia.huitong.features.driver.mine.ui.MineFragment;
import com.selnenia.huitong.features.driver.mine.ui.MineFragment_MembersInjector;
import com.selnenia.huitong.features.driver.mine.ui.PersonalInformationFragment;
import com.selnenia.huitong.features.driver.mine.ui.PersonalInformationFragment_MembersInjector;
import com.selnenia.huitong.features.driver.mine.ui.ServiceNormalActivity;
import com.selnenia.huitong.features.driver.mine.ui.ServiceProtocolActivity;
import com.selnenia.huitong.features.driver.mine.ui.VehicleAuthActivity;
import com.selnenia.huitong.features.driver.mine.ui.VehicleInformationFragment;
import com.selnenia.huitong.features.driver.mine.ui.VehicleInformationFragment_MembersInjector;
import com.selnenia.huitong.features.driver.mine.ui.VehicleListActivity;
import com.selnenia.huitong.features.driver.mine.ui.WalletAccountDetailActivity;
import com.selnenia.huitong.features.driver.mine.ui.WalletActivity;
import com.selnenia.huitong.features.driver.mine.ui.WalletBankCardActivity;
import com.selnenia.huitong.features.driver.mine.ui.WalletBankCardActivity_MembersInjector;
import com.selnenia.huitong.features.driver.mine.ui.WalletSettlementTargetActivity;
import com.selnenia.huitong.features.driver.mine.ui.WalletWithDrawActivity;
import com.selnenia.huitong.features.driver.mine.ui.WithdrawDetailsFragment;
import com.selnenia.huitong.features.driver.mine.ui.WithdrawDetailsViewModel;
import com.selnenia.huitong.features.driver.mine.ui.WithdrawDetailsViewModel_HiltModules;
import com.selnenia.huitong.features.driver.mine.vm.AccountManagementViewModel;
import com.selnenia.huitong.features.driver.mine.vm.AccountManagementViewModel_HiltModules;
import com.selnenia.huitong.features.driver.mine.vm.AuthStatusViewModel;
import com.selnenia.huitong.features.driver.mine.vm.AuthStatusViewModel_HiltModules;
import com.selnenia.huitong.features.driver.mine.vm.BankBranchViewModel;
import com.selnenia.huitong.features.driver.mine.vm.BankBranchViewModel_HiltModules;
import com.selnenia.huitong.features.driver.mine.vm.CardBindingViewModel;
import com.selnenia.huitong.features.driver.mine.vm.CardBindingViewModel_HiltModules;
import com.selnenia.huitong.features.driver.mine.vm.CareerInformationViewModel;
import com.selnenia.huitong.features.driver.mine.vm.CareerInformationViewModel_HiltModules;
import com.selnenia.huitong.features.driver.mine.vm.ChangePhoneViewModel;
import com.selnenia.huitong.features.driver.mine.vm.ChangePhoneViewModel_HiltModules;
import com.selnenia.huitong.features.driver.mine.vm.CustomerEngageCoreHistoryViewModel;
import com.selnenia.huitong.features.driver.mine.vm.CustomerEngageCoreHistoryViewModel_HiltModules;
import com.selnenia.huitong.features.driver.mine.vm.CustomerEngageCoreSendViewModel;
import com.selnenia.huitong.features.driver.mine.vm.CustomerEngageCoreSendViewModel_HiltModules;
import com.selnenia.huitong.features.driver.mine.vm.DriverGradeViewModel;
import com.selnenia.huitong.features.driver.mine.vm.DriverGradeViewModel_HiltModules;
import com.selnenia.huitong.features.driver.mine.vm.DriverInfoAuthViewModel;
import com.selnenia.huitong.features.driver.mine.vm.DriverInfoAuthViewModel_HiltModules;
import com.selnenia.huitong.features.driver.mine.vm.EContractDetailViewModel;
import com.selnenia.huitong.features.driver.mine.vm.EContractDetailViewModel_HiltModules;
import com.selnenia.huitong.features.driver.mine.vm.ElectronicContractViewModel;
import com.selnenia.huitong.features.driver.mine.vm.ElectronicContractViewModel_HiltModules;
import com.selnenia.huitong.features.driver.mine.vm.HistoryContractViewModel;
import com.selnenia.huitong.features.driver.mine.vm.HistoryContractViewModel_HiltModules;
import com.selnenia.huitong.features.driver.mine.vm.IdentityAuthViewModel;
import com.selnenia.huitong.features.driver.mine.vm.IdentityAuthViewModel_HiltModules;
import com.selnenia.huitong.features.driver.mine.vm.IncomeDetailsViewModel;
import com.selnenia.huitong.features.driver.mine.vm.IncomeDetailsViewModel_HiltModules;
import com.selnenia.huitong.features.driver.mine.vm.MineViewModel;
import com.selnenia.huitong.features.driver.mine.vm.MineViewModel_HiltModules;
import com.selnenia.huitong.features.driver.mine.vm.PersonalInformationViewModel;
import com.selnenia.huitong.features.driver.mine.vm.PersonalInformationViewModel_HiltModules;
import com.selnenia.huitong.features.driver.mine.vm.VehicleAuthViewModel;
import com.selnenia.huitong.features.driver.mine.vm.VehicleAuthViewModel_HiltModules;
import com.selnenia.huitong.features.driver.mine.vm.VehicleListViewModel;
import com.selnenia.huitong.features.driver.mine.vm.VehicleListViewModel_HiltModules;
import com.selnenia.huitong.features.driver.mine.vm.WalletBankCardViewModel;
import com.selnenia.huitong.features.driver.mine.vm.WalletBankCardViewModel_HiltModules;
import com.selnenia.huitong.features.driver.mine.vm.WalletSettlementTargetViewModel;
import com.selnenia.huitong.features.driver.mine.vm.WalletSettlementTargetViewModel_HiltModules;
import com.selnenia.huitong.features.driver.mine.vm.WalletViewModel;
import com.selnenia.huitong.features.driver.mine.vm.WalletViewModel_HiltModules;
import com.selnenia.huitong.features.driver.mine.vm.WalletWithdrawViewModel;
import com.selnenia.huitong.features.driver.mine.vm.WalletWithdrawViewModel_HiltModules;
import com.selnenia.huitong.features.driver.order.repo.OrderRepository;
import com.selnenia.huitong.features.driver.order.ui.GrabOrderFragment;
import com.selnenia.huitong.features.driver.order.ui.GrabOrderFragment_MembersInjector;
import com.selnenia.huitong.features.driver.order.ui.GrabOrderRecordActivity;
import com.selnenia.huitong.features.driver.order.ui.LinesActivity;
import com.selnenia.huitong.features.driver.order.ui.LinesActivity_MembersInjector;
import com.selnenia.huitong.features.driver.order.ui.OrderDetailActivity;
import com.selnenia.huitong.features.driver.order.ui.OrderDetailActivity_MembersInjector;
import com.selnenia.huitong.features.driver.order.ui.SpecificationDetailsActivity;
import com.selnenia.huitong.features.driver.order.ui.SpecificationListDialog;
import com.selnenia.huitong.features.driver.order.ui.SteelPlateReferencePriceActivity;
import com.selnenia.huitong.features.driver.order.vm.GrabOrderRecordViewModel;
import com.selnenia.huitong.features.driver.order.vm.GrabOrderRecordViewModel_HiltModules;
import com.selnenia.huitong.features.driver.order.vm.GrabOrderViewModel;
import com.selnenia.huitong.features.driver.order.vm.GrabOrderViewModel_HiltModules;
import com.selnenia.huitong.features.driver.order.vm.LinesViewModel;
import com.selnenia.huitong.features.driver.order.vm.LinesViewModel_HiltModules;
import com.selnenia.huitong.features.driver.order.vm.OrderDetailViewModel;
import com.selnenia.huitong.features.driver.order.vm.OrderDetailViewModel_HiltModules;
import com.selnenia.huitong.features.driver.order.vm.SteelPlateReferencePriceViewModel;
import com.selnenia.huitong.features.driver.order.vm.SteelPlateReferencePriceViewModel_HiltModules;
import com.selnenia.huitong.features.driver.pushsettings.repo.PushSettingsRepository;
import com.selnenia.huitong.features.driver.pushsettings.ui.PushSettingsActivity;
import com.selnenia.huitong.features.driver.pushsettings.vm.PushSettingsViewModel;
import com.selnenia.huitong.features.driver.pushsettings.vm.PushSettingsViewModel_HiltModules;
import com.selnenia.huitong.features.driver.waybill.repo.WaybillRepository;
import com.selnenia.huitong.features.driver.waybill.ui.ConfirmPoundActivity;
import com.selnenia.huitong.features.driver.waybill.ui.ConfirmPoundActivity_MembersInjector;
import com.selnenia.huitong.features.driver.waybill.ui.DefaultApplicationActivity;
import com.selnenia.huitong.features.driver.waybill.ui.DefaultApplicationActivity_MembersInjector;
import com.selnenia.huitong.features.driver.waybill.ui.EvaluationActivity;
import com.selnenia.huitong.features.driver.waybill.ui.EvaluationActivity_MembersInjector;
import com.selnenia.huitong.features.driver.waybill.ui.QueueUpActivity;
import com.selnenia.huitong.features.driver.waybill.ui.UploadWaybillInvoiceActivity;
import com.selnenia.huitong.features.driver.waybill.ui.UploadWaybillInvoiceActivity_MembersInjector;
import com.selnenia.huitong.features.driver.waybill.ui.WaybillDetailEndedActivity;
import com.selnenia.huitong.features.driver.waybill.ui.WaybillDetailInProgressActivity;
import com.selnenia.huitong.features.driver.waybill.ui.WaybillDetailInProgressActivity_MembersInjector;
import com.selnenia.huitong.features.driver.waybill.ui.WaybillFeeBottomDialog;
import com.selnenia.huitong.features.driver.waybill.ui.WaybillFragment;
import com.selnenia.huitong.features.driver.waybill.ui.WaybillFragment_MembersInjector;
import com.selnenia.huitong.features.driver.waybill.ui.WaybillListFragment;
import com.selnenia.huitong.features.driver.waybill.ui.WaybillListFragment_MembersInjector;
import com.selnenia.huitong.features.driver.waybill.ui.WaybillSearchActivity;
import com.selnenia.huitong.features.driver.waybill.vm.ConfirmPoundViewModel;
import com.selnenia.huitong.features.driver.waybill.vm.ConfirmPoundViewModel_HiltModules;
import com.selnenia.huitong.features.driver.waybill.vm.DefaultApplicationViewModel;
import com.selnenia.huitong.features.driver.waybill.vm.DefaultApplicationViewModel_HiltModules;
import com.selnenia.huitong.features.driver.waybill.vm.EvaluationViewModel;
import com.selnenia.huitong.features.driver.waybill.vm.EvaluationViewModel_HiltModules;
import com.selnenia.huitong.features.driver.waybill.vm.LocationReportViewModel;
import com.selnenia.huitong.features.driver.waybill.vm.LocationReportViewModel_HiltModules;
import com.selnenia.huitong.features.driver.waybill.vm.QueueUpViewModel;
import com.selnenia.huitong.features.driver.waybill.vm.QueueUpViewModel_HiltModules;
import com.selnenia.huitong.features.driver.waybill.vm.UploadWaybillInvoiceViewModel;
import com.selnenia.huitong.features.driver.waybill.vm.UploadWaybillInvoiceViewModel_HiltModules;
import com.selnenia.huitong.features.driver.waybill.vm.WaybillDetailEndedViewModel;
import com.selnenia.huitong.features.driver.waybill.vm.WaybillDetailEndedViewModel_HiltModules;
import com.selnenia.huitong.features.driver.waybill.vm.WaybillDetailViewModel;
import com.selnenia.huitong.features.driver.waybill.vm.WaybillDetailViewModel_HiltModules;
import com.selnenia.huitong.features.driver.waybill.vm.WaybillFeeViewModel;
import com.selnenia.huitong.features.driver.waybill.vm.WaybillFeeViewModel_HiltModules;
import com.selnenia.huitong.features.driver.waybill.vm.WaybillStatusViewModel;
import com.selnenia.huitong.features.driver.waybill.vm.WaybillStatusViewModel_HiltModules;
import com.selnenia.huitong.features.driver.waybill.vm.WaybillViewModel;
import com.selnenia.huitong.features.driver.waybill.vm.WaybillViewModel_HiltModules;
import com.selnenia.huitong.library.xui.picker.CityPicker;
import com.selnenia.huitong.widget.DisclaimerDialogFragment;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import okhttp3.OkHttpClient;

/**
 * The unchecked and raw-type warnings come from the (T) casts inside every SwitchingProvider.get()
 * and from the raw Provider casts used when the ViewModel providers are put into a map of
 * javax.inject.Provider<ViewModel>; both casts hold only because each id and each map key is
 * paired with the matching concrete type further down.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerApp_HiltComponents_SingletonC {
  // Private so the component can only be reached through builder(); the outer class holds no state
  // of its own and only encloses the builders and component implementations nested inside it.
  private DaggerApp_HiltComponents_SingletonC() {
  }

  // Each call hands out a new Builder, and each build() yields an independent SingletonCImpl, so
  // two builds would give two separate OkHttpClient, AppService, EventBus and PushTokenManager
  // instances rather than one shared set.
  public static Builder builder() {
    return new Builder();
  }

  // Collects the two modules the root component needs; ApplicationContextModule must be supplied
  // by the caller, while NetworkModule is optional and filled in by build() when absent.
  public static final class Builder {
    /**
     * Required input: build() refuses to continue while this is still null, because the
     * PushTokenManager binding is constructed with the Context this module provides.
     */
    private ApplicationContextModule applicationContextModule;

    /**
     * Optional input; when left null, build() substitutes a new NetworkModule, and whichever
     * instance ends up here is the one passed to both the OkHttpClient and the AppService factory
     * calls.
     */
    private NetworkModule networkModule;

    private Builder() {
    }

    /**
     * Null is rejected at once by checkNotNull with a NullPointerException rather than later in
     * build(); calling the setter again replaces the earlier module, and the builder is returned
     * so calls can be chained.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Lets a caller supply its own NetworkModule instance; as with the context setter, null throws
     * immediately and the last value set wins.
     */
    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * Builds the root component: the context module is mandatory, the network module is defaulted
     * when absent, and the result is a new SingletonCImpl whose cached bindings are created lazily
     * on first use, not during this call.
     */
    public App_HiltComponents.SingletonC build() {
      // checkBuilderRequirement throws IllegalStateException naming ApplicationContextModule if
      // the setter was never called; there is no fallback because no application Context can be
      // produced without it.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // Defaulting here rather than in the field declaration means an explicitly set module always
      // wins and a default is only created when build() actually needs one.
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      return new SingletonCImpl(applicationContextModule, networkModule);
    }
  }

  // Builds the activity-retained component, the root's child and the parent of activity and
  // ViewModel components; it carries the root reference from creation and needs only a
  // SavedStateHandleHolder before build().
  private static final class ActivityRetainedCBuilder implements App_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    /**
     * Set through savedStateHandleHolder(); build() fails while it is still null.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      // A null holder is rejected here with NullPointerException, so build() can only hit its own
      // check when the setter was never called at all.
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public App_HiltComponents.ActivityRetainedC build() {
      // Throws IllegalStateException when no holder was supplied; otherwise each build() creates a
      // distinct ActivityRetainedCImpl with its own cached ActivityRetainedLifecycle.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  // Builds the per-activity component from a retained component; both parent references are fixed
  // when ActivityRetainedCImpl.activityComponentBuilder() creates this builder, and the Activity
  // is the only value a caller supplies.
  private static final class ActivityCBuilder implements App_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Null activities fail fast here; the stored activity is handed to ActivityCImpl's
      // constructor on build().
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public App_HiltComponents.ActivityC build() {
      // Throws IllegalStateException when activity(...) was never called; otherwise a new
      // ActivityCImpl is returned on every build, all of them sharing the same singleton and
      // retained parents.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  // Builds a fragment component under an activity component;
  // ActivityCImpl.fragmentComponentBuilder() supplies the three parents, so the fragment is the
  // only per-call input.
  private static final class FragmentCBuilder implements App_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // Rejects a null fragment at once, before anything is stored.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public App_HiltComponents.FragmentC build() {
      // Fails with IllegalStateException if no fragment was set; each build returns a new
      // FragmentCImpl that reuses the activity's parents, so the EventBus it injects is the same
      // root-level object the activity gets.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Builds a view component for a view hosted in a fragment; it is reached only through
  // FragmentCImpl.viewWithFragmentComponentBuilder(), which passes all four ancestors.
  private static final class ViewWithFragmentCBuilder implements App_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // A null view throws NullPointerException here, so build() only has to guard against the
      // setter never being called.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public App_HiltComponents.ViewWithFragmentC build() {
      // IllegalStateException if view(...) was skipped; otherwise the new component simply holds
      // the four ancestors.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // Builds a view component whose parent is an activity rather than a fragment, so it carries
  // three ancestors instead of four; ActivityCImpl.viewComponentBuilder() creates it.
  private static final class ViewCBuilder implements App_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public App_HiltComponents.ViewC build() {
      // Same requirement as the fragment-hosted variant: the view must have been set or build()
      // throws IllegalStateException.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // Builds the component that constructs ViewModels; it hangs off the retained component, not the
  // activity, and needs both a SavedStateHandle and a ViewModelLifecycle before build().
  private static final class ViewModelCBuilder implements App_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // Null handles are rejected immediately; the handle is forwarded to ViewModelCImpl's
      // constructor and on to its initialize call.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      // Like the handle, the lifecycle must be non-null and is forwarded to the component on
      // build().
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public App_HiltComponents.ViewModelC build() {
      // The two requirements are checked in this order, so when both are missing the
      // IllegalStateException names SavedStateHandle; only with both present is a new
      // ViewModelCImpl created, carrying its own fresh set of 56 providers.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  // Builds a service component directly under the root, without activity or retained parents, so
  // only root-level bindings are in its reach.
  private static final class ServiceCBuilder implements App_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // A null service throws here at once.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public App_HiltComponents.ServiceC build() {
      // IllegalStateException when service(...) was never called; each successful build returns a
      // new ServiceCImpl.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  // Component for views inside fragments; it keeps references to every ancestor and exposes no
  // bindings or inject methods of its own.
  private static final class ViewWithFragmentCImpl extends App_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  // Per-fragment component: several fragments get the root's EventBus, GrabOrderFragment also gets
  // a new CityPicker, the rest have nothing injected, and ViewModel creation is delegated to the
  // enclosing activity component.
  private static final class FragmentCImpl extends App_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Always the same object as this; passed to ViewWithFragmentCBuilder so view components
     * created from this fragment refer back to it as their parent.
     */
    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Returns the activity component's factory, so a fragment's ViewModels are looked up with the
     * same class keys and built through a ViewModelCBuilder bound to the same retained component
     * as the activity's; a new factory is made on each call because the activity method builds one
     * each time.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Each call returns a new builder bound to this fragment and its ancestors; the caller must
     * set a view before build().
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * No member of this dialog fragment is injected by this component, so the call returns without
     * touching the object.
     */
    @Override
    public void injectDisclaimerDialogFragment(DisclaimerDialogFragment disclaimerDialogFragment) {
    }

    @Override
    public void injectUploadDialogFragment(UploadDialogFragment uploadDialogFragment) {
    }

    /**
     * GasStationFragment, like GasFragment below, receives nothing from this component.
     */
    @Override
    public void injectGasStationFragment(GasStationFragment gasStationFragment) {
    }

    @Override
    public void injectGasFragment(GasFragment gasFragment) {
    }

    /**
     * Forwards to the private helper, which sets the fragment's event bus to the root's cached
     * one; the helper's return value is dropped because injection changes the passed object in
     * place.
     */
    @Override
    public void injectCareerInformationFragment(CareerInformationFragment arg0) {
      injectCareerInformationFragment2(arg0);
    }

    @Override
    public void injectIncomeDetailsFragment(IncomeDetailsFragment incomeDetailsFragment) {
    }

    /**
     * Delegates to injectMineFragment2, which hands the fragment the shared EventBus, the same
     * object the activities in ActivityCImpl receive.
     */
    @Override
    public void injectMineFragment(MineFragment arg0) {
      injectMineFragment2(arg0);
    }

    @Override
    public void injectPersonalInformationFragment(PersonalInformationFragment arg0) {
      injectPersonalInformationFragment2(arg0);
    }

    @Override
    public void injectVehicleInformationFragment(VehicleInformationFragment arg0) {
      injectVehicleInformationFragment2(arg0);
    }

    /**
     * WithdrawDetailsFragment receives no injected members from this component.
     */
    @Override
    public void injectWithdrawDetailsFragment(WithdrawDetailsFragment withdrawDetailsFragment) {
    }

    /**
     * GrabOrderFragment is one of two holders, with CardBindingActivity, that get both a
     * CityPicker and the EventBus, handled together in injectGrabOrderFragment2.
     */
    @Override
    public void injectGrabOrderFragment(GrabOrderFragment arg0) {
      injectGrabOrderFragment2(arg0);
    }

    @Override
    public void injectSpecificationListDialog(SpecificationListDialog specificationListDialog) {
    }

    /**
     * The dialog fragments GasTypeDialog, SpecificationListDialog and WaybillFeeBottomDialog
     * receive nothing from this component.
     */
    @Override
    public void injectGasTypeDialog(GasTypeDialog gasTypeDialog) {
    }

    @Override
    public void injectWaybillFeeBottomDialog(WaybillFeeBottomDialog waybillFeeBottomDialog) {
    }

    @Override
    public void injectWaybillFragment(WaybillFragment arg0) {
      injectWaybillFragment2(arg0);
    }

    @Override
    public void injectWaybillListFragment(WaybillListFragment arg0) {
      injectWaybillListFragment2(arg0);
    }

    /**
     * provideEventBusProvider is DoubleCheck-wrapped in the root, so the first get() anywhere
     * creates the EventBus and every later injection, in any component, receives that same object.
     */
    private CareerInformationFragment injectCareerInformationFragment2(
        CareerInformationFragment instance) {
      CareerInformationFragment_MembersInjector.injectMEventBus(instance, singletonCImpl.provideEventBusProvider.get());
      return instance;
    }

    private MineFragment injectMineFragment2(MineFragment instance) {
      MineFragment_MembersInjector.injectMEventBus(instance, singletonCImpl.provideEventBusProvider.get());
      return instance;
    }

    private PersonalInformationFragment injectPersonalInformationFragment2(
        PersonalInformationFragment instance) {
      PersonalInformationFragment_MembersInjector.injectMEventBus(instance, singletonCImpl.provideEventBusProvider.get());
      return instance;
    }

    private VehicleInformationFragment injectVehicleInformationFragment2(
        VehicleInformationFragment instance) {
      VehicleInformationFragment_MembersInjector.injectMEventBus(instance, singletonCImpl.provideEventBusProvider.get());
      return instance;
    }

    /**
     * Two members are set: a CityPicker constructed anew for this fragment, so no other injected
     * object holds the same picker, and the application-wide EventBus. The picker is set before
     * the bus, and neither step depends on the other.
     */
    private GrabOrderFragment injectGrabOrderFragment2(GrabOrderFragment instance) {
      GrabOrderFragment_MembersInjector.injectCityPicker(instance, new CityPicker());
      GrabOrderFragment_MembersInjector.injectMEventBus(instance, singletonCImpl.provideEventBusProvider.get());
      return instance;
    }

    private WaybillFragment injectWaybillFragment2(WaybillFragment instance) {
      WaybillFragment_MembersInjector.injectMEventBus(instance, singletonCImpl.provideEventBusProvider.get());
      return instance;
    }

    private WaybillListFragment injectWaybillListFragment2(WaybillListFragment instance) {
      WaybillListFragment_MembersInjector.injectMEventBus(instance, singletonCImpl.provideEventBusProvider.get());
      return instance;
    }
  }

  // Component for views attached directly to an activity; like the fragment-hosted variant it only
  // stores its ancestors and offers no bindings.
  private static final class ViewCImpl extends App_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  // Per-activity component: its inject methods give some screens the root's EventBus, fresh
  // CityPicker or VehicleRepository objects, or the cached TestLocalStorage, and it serves the
  // ViewModel key map plus the factory that builds ViewModels through a new ViewModel component.
  private static final class ActivityCImpl extends App_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Always this; handed to fragment and view builders as their activity parent.
     */
    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * Builds a new VehicleRepository on every call around the cached AppService, so each injection
     * gets its own repository object while all of them share one OkHttpClient-backed service.
     */
    private VehicleRepository vehicleRepository() {
      return new VehicleRepository(singletonCImpl.provideAppServiceProvider.get());
    }

    /**
     * DemoActivity gets no members from this component; the same holds for every other activity
     * whose inject method has an empty body.
     */
    @Override
    public void injectDemoActivity(DemoActivity demoActivity) {
    }

    /**
     * DialogActivity's only injected member is a CityPicker, set by injectDialogActivity2.
     */
    @Override
    public void injectDialogActivity(DialogActivity arg0) {
      injectDialogActivity2(arg0);
    }

    /**
     * The helper supplies a repository built by vehicleRepository(), so each ImageSelectorActivity
     * instance injected gets its own VehicleRepository.
     */
    @Override
    public void injectImageSelectorActivity(ImageSelectorActivity arg0) {
      injectImageSelectorActivity2(arg0);
    }

    /**
     * LocalStorageActivity receives the root's cached TestLocalStorage, so every injection sees
     * the same storage object.
     */
    @Override
    public void injectLocalStorageActivity(LocalStorageActivity arg0) {
      injectLocalStorageActivity2(arg0);
    }

    @Override
    public void injectLocationActivity(LocationActivity locationActivity) {
    }

    @Override
    public void injectGuideActivity(GuideActivity guideActivity) {
    }

    /**
     * LoginActivity has no injected members here; LoginViewModel and its PushTokenManager come
     * through the ViewModel component instead.
     */
    @Override
    public void injectLoginActivity(LoginActivity loginActivity) {
    }

    @Override
    public void injectChangePwdActivity(ChangePwdActivity changePwdActivity) {
    }

    @Override
    public void injectQRCodeScanActivity(QRCodeScanActivity qRCodeScanActivity) {
    }

    @Override
    public void injectSplashScreenActivity(SplashScreenActivity splashScreenActivity) {
    }

    @Override
    public void injectWebViewActivity(WebViewActivity webViewActivity) {
    }

    @Override
    public void injectRegisterActivity(RegisterActivity registerActivity) {
    }

    @Override
    public void injectPersonalInfoActivity(PersonalInfoActivity personalInfoActivity) {
    }

    @Override
    public void injectSteelPlateReferencePriceActivity(
        SteelPlateReferencePriceActivity steelPlateReferencePriceActivity) {
    }

    /**
     * LinesActivity receives only a fresh CityPicker.
     */
    @Override
    public void injectLinesActivity(LinesActivity arg0) {
      injectLinesActivity2(arg0);
    }

    @Override
    public void injectGrabOrderRecordActivity(GrabOrderRecordActivity grabOrderRecordActivity) {
    }

    /**
     * OrderDetailActivity receives only the shared EventBus.
     */
    @Override
    public void injectOrderDetailActivity(OrderDetailActivity arg0) {
      injectOrderDetailActivity2(arg0);
    }

    @Override
    public void injectSpecificationDetailsActivity(
        SpecificationDetailsActivity specificationDetailsActivity) {
    }

    /**
     * AccountManagementActivity receives only the shared EventBus, through its helper.
     */
    @Override
    public void injectAccountManagementActivity(AccountManagementActivity arg0) {
      injectAccountManagementActivity2(arg0);
    }

    @Override
    public void injectAuthStatusActivity(AuthStatusActivity authStatusActivity) {
    }

    /**
     * BankAreaActivity receives only a fresh CityPicker.
     */
    @Override
    public void injectBankAreaActivity(BankAreaActivity arg0) {
      injectBankAreaActivity2(arg0);
    }

    @Override
    public void injectBankBranchActivity(BankBranchActivity bankBranchActivity) {
    }

    /**
     * CardBindingActivity, like GrabOrderFragment, receives both the shared EventBus and a new
     * CityPicker.
     */
    @Override
    public void injectCardBindingActivity(CardBindingActivity arg0) {
      injectCardBindingActivity2(arg0);
    }

    @Override
    public void injectChangePhoneActivity(ChangePhoneActivity changePhoneActivity) {
    }

    @Override
    public void injectCustomerEngageCoreActivity(
        CustomerEngageCoreActivity customerEngageCoreActivity) {
    }

    @Override
    public void injectCustomerEngageCoreHistoryActivity(
        CustomerEngageCoreHistoryActivity customerEngageCoreHistoryActivity) {
    }

    @Override
    public void injectCustomerEngageCoreHistoryDetailActivity(
        CustomerEngageCoreHistoryDetailActivity customerEngageCoreHistoryDetailActivity) {
    }

    @Override
    public void injectCustomerEngageCoreSendActivity(
        CustomerEngageCoreSendActivity customerEngageCoreSendActivity) {
    }

    @Override
    public void injectDriverGradeActivity(DriverGradeActivity driverGradeActivity) {
    }

    @Override
    public void injectEContractDetailActivity(EContractDetailActivity eContractDetailActivity) {
    }

    @Override
    public void injectElectronicContractActivity(
        ElectronicContractActivity electronicContractActivity) {
    }

    @Override
    public void injectHistoryContractActivity(HistoryContractActivity historyContractActivity) {
    }

    /**
     * IdentityAuthActivity receives only the shared EventBus.
     */
    @Override
    public void injectIdentityAuthActivity(IdentityAuthActivity arg0) {
      injectIdentityAuthActivity2(arg0);
    }

    @Override
    public void injectPushSettingsActivity(PushSettingsActivity pushSettingsActivity) {
    }

    @Override
    public void injectVehicleAuthActivity(VehicleAuthActivity vehicleAuthActivity) {
    }

    @Override
    public void injectVehicleListActivity(VehicleListActivity vehicleListActivity) {
    }

    @Override
    public void injectWalletAccountDetailActivity(
        WalletAccountDetailActivity walletAccountDetailActivity) {
    }

    @Override
    public void injectWalletActivity(WalletActivity walletActivity) {
    }

    @Override
    public void injectWalletBankCardActivity(WalletBankCardActivity arg0) {
      injectWalletBankCardActivity2(arg0);
    }

    @Override
    public void injectWalletSettlementTargetActivity(
        WalletSettlementTargetActivity walletSettlementTargetActivity) {
    }

    @Override
    public void injectWalletWithDrawActivity(WalletWithDrawActivity walletWithDrawActivity) {
    }

    @Override
    public void injectSearchGasStationActivity(
        SearchGasStationActivity searchGasStationActivity) {
    }

    @Override
    public void injectGasOrderPaySuccessActivity(
        GasOrderPaySuccessActivity gasOrderPaySuccessActivity) {
    }

    @Override
    public void injectGasStationCertActivity(GasStationCertActivity gasStationCertActivity) {
    }

    @Override
    public void injectGasStationDetailActivity(GasStationDetailActivity gasStationDetailActivity) {
    }

    @Override
    public void injectPaymentQRCodeActivity(PaymentQRCodeActivity paymentQRCodeActivity) {
    }

    @Override
    public void injectThirdPartyGasStationDetailActivity(
        ThirdPartyGasStationDetailActivity thirdPartyGasStationDetailActivity) {
    }

    @Override
    public void injectTransactionRecordsActivity(
        TransactionRecordsActivity transactionRecordsActivity) {
    }

    /**
     * HomeActivity receives the shared EventBus, the same instance the fragment component injects
     * into MineFragment, WaybillFragment and the other fragments that take one.
     */
    @Override
    public void injectHomeActivity(HomeActivity arg0) {
      injectHomeActivity2(arg0);
    }

    @Override
    public void injectServiceProtocolActivity(ServiceProtocolActivity serviceProtocolActivity) {
    }

    @Override
    public void injectServiceNormalActivity(ServiceNormalActivity serviceNormalActivity) {
    }

    @Override
    public void injectWaybillSearchActivity(WaybillSearchActivity waybillSearchActivity) {
    }

    /**
     * ConfirmPoundActivity, like DefaultApplicationActivity, EvaluationActivity,
     * UploadWaybillInvoiceActivity and WaybillDetailInProgressActivity below, receives only the
     * shared EventBus.
     */
    @Override
    public void injectConfirmPoundActivity(ConfirmPoundActivity arg0) {
      injectConfirmPoundActivity2(arg0);
    }

    @Override
    public void injectDefaultApplicationActivity(DefaultApplicationActivity arg0) {
      injectDefaultApplicationActivity2(arg0);
    }

    @Override
    public void injectEvaluationActivity(EvaluationActivity arg0) {
      injectEvaluationActivity2(arg0);
    }

    @Override
    public void injectQueueUpActivity(QueueUpActivity queueUpActivity) {
    }

    @Override
    public void injectUploadWaybillInvoiceActivity(UploadWaybillInvoiceActivity arg0) {
      injectUploadWaybillInvoiceActivity2(arg0);
    }

    @Override
    public void injectWaybillDetailEndedActivity(
        WaybillDetailEndedActivity waybillDetailEndedActivity) {
    }

    @Override
    public void injectWaybillDetailInProgressActivity(WaybillDetailInProgressActivity arg0) {
      injectWaybillDetailInProgressActivity2(arg0);
    }

    /**
     * new CityPicker() runs on every injection, so a recreated DialogActivity gets a different
     * picker instance rather than the one its earlier instance held.
     */
    private DialogActivity injectDialogActivity2(DialogActivity instance) {
      DialogActivity_MembersInjector.injectCityPicker(instance, new CityPicker());
      return instance;
    }

    /**
     * Uses this component's vehicleRepository(), which makes the same kind of fresh repository as
     * the ViewModel component's helper of the same name.
     */
    private ImageSelectorActivity injectImageSelectorActivity2(ImageSelectorActivity instance) {
      ImageSelectorActivity_MembersInjector.injectRepository(instance, vehicleRepository());
      return instance;
    }

    /**
     * testLocalStorageProvider is DoubleCheck-wrapped in the root, so the first injection
     * constructs TestLocalStorage and later ones reuse it for the life of that root component.
     */
    private LocalStorageActivity injectLocalStorageActivity2(LocalStorageActivity instance) {
      LocalStorageActivity_MembersInjector.injectLocalStorage(instance, singletonCImpl.testLocalStorageProvider.get());
      return instance;
    }

    /**
     * A fresh picker per LinesActivity, independent of the ones given to DialogActivity,
     * BankAreaActivity, CardBindingActivity and GrabOrderFragment.
     */
    private LinesActivity injectLinesActivity2(LinesActivity instance) {
      LinesActivity_MembersInjector.injectCityPicker(instance, new CityPicker());
      return instance;
    }

    /**
     * This get() and the one in every other helper read the same root provider, so all these
     * holders share one EventBus object.
     */
    private OrderDetailActivity injectOrderDetailActivity2(OrderDetailActivity instance) {
      OrderDetailActivity_MembersInjector.injectMEventBus(instance, singletonCImpl.provideEventBusProvider.get());
      return instance;
    }

    private AccountManagementActivity injectAccountManagementActivity2(
        AccountManagementActivity instance) {
      AccountManagementActivity_MembersInjector.injectMEventBus(instance, singletonCImpl.provideEventBusProvider.get());
      return instance;
    }

    private BankAreaActivity injectBankAreaActivity2(BankAreaActivity instance) {
      BankAreaActivity_MembersInjector.injectCityPicker(instance, new CityPicker());
      return instance;
    }

    /**
     * The bus is set before the picker; the order has no effect because the two members are
     * independent.
     */
    private CardBindingActivity injectCardBindingActivity2(CardBindingActivity instance) {
      CardBindingActivity_MembersInjector.injectMEventBus(instance, singletonCImpl.provideEventBusProvider.get());
      CardBindingActivity_MembersInjector.injectCityPicker(instance, new CityPicker());
      return instance;
    }

    private IdentityAuthActivity injectIdentityAuthActivity2(IdentityAuthActivity instance) {
      IdentityAuthActivity_MembersInjector.injectMEventBus(instance, singletonCImpl.provideEventBusProvider.get());
      return instance;
    }

    private WalletBankCardActivity injectWalletBankCardActivity2(WalletBankCardActivity instance) {
      WalletBankCardActivity_MembersInjector.injectMEventBus(instance, singletonCImpl.provideEventBusProvider.get());
      return instance;
    }

    /**
     * Same pattern as the other EventBus helpers: one cached bus, read through the root component.
     */
    private HomeActivity injectHomeActivity2(HomeActivity instance) {
      HomeActivity_MembersInjector.injectMEventBus(instance, singletonCImpl.provideEventBusProvider.get());
      return instance;
    }

    private ConfirmPoundActivity injectConfirmPoundActivity2(ConfirmPoundActivity instance) {
      ConfirmPoundActivity_MembersInjector.injectMEventBus(instance, singletonCImpl.provideEventBusProvider.get());
      return instance;
    }

    private DefaultApplicationActivity injectDefaultApplicationActivity2(
        DefaultApplicationActivity instance) {
      DefaultApplicationActivity_MembersInjector.injectMEventBus(instance, singletonCImpl.provideEventBusProvider.get());
      return instance;
    }

    private EvaluationActivity injectEvaluationActivity2(EvaluationActivity instance) {
      EvaluationActivity_MembersInjector.injectMEventBus(instance, singletonCImpl.provideEventBusProvider.get());
      return instance;
    }

    private UploadWaybillInvoiceActivity injectUploadWaybillInvoiceActivity2(
        UploadWaybillInvoiceActivity instance) {
      UploadWaybillInvoiceActivity_MembersInjector.injectMEventBus(instance, singletonCImpl.provideEventBusProvider.get());
      return instance;
    }

    private WaybillDetailInProgressActivity injectWaybillDetailInProgressActivity2(
        WaybillDetailInProgressActivity instance) {
      WaybillDetailInProgressActivity_MembersInjector.injectMEventBus(instance, singletonCImpl.provideEventBusProvider.get());
      return instance;
    }

    /**
     * Tells the ViewModel factory which classes this component can build: each of the 56 ViewModel
     * class names maps to the Boolean its KeyModule.provide() returns, wrapped in LazyClassKeyMap
     * so lookups by Class go through the name strings below. A new map is built on every call.
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // The 56 passed to newMapBuilder equals the number of put calls; adding a ViewModel means
      // adding a key here, an entry in getHiltViewModelMap, a provider field, an initialize line
      // and a SwitchingProvider case, and all of these must stay in step.
      return LazyClassKeyMap.<Boolean>of(MapBuilder.<String, Boolean>newMapBuilder(56).put(LazyClassKeyProvider.com_selnenia_huitong_features_driver_mine_vm_AccountManagementViewModel, AccountManagementViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_selnenia_huitong_features_driver_mine_vm_AuthStatusViewModel, AuthStatusViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_selnenia_huitong_features_driver_mine_vm_BankBranchViewModel, BankBranchViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_selnenia_huitong_features_driver_mine_vm_CardBindingViewModel, CardBindingViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_selnenia_huitong_features_driver_mine_vm_CareerInformationViewModel, CareerInformationViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_selnenia_huitong_features_driver_mine_vm_ChangePhoneViewModel, ChangePhoneViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_selnenia_huitong_features_common_user_vm_ChangePwdViewModel, ChangePwdViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_selnenia_huitong_features_common_user_vm_ChoiceDialogViewModel, ChoiceDialogViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_selnenia_huitong_features_driver_waybill_vm_ConfirmPoundViewModel, ConfirmPoundViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_selnenia_huitong_features_driver_mine_vm_CustomerEngageCoreHistoryViewModel, CustomerEngageCoreHistoryViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_selnenia_huitong_features_driver_mine_vm_CustomerEngageCoreSendViewModel, CustomerEngageCoreSendViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_selnenia_huitong_features_driver_waybill_vm_DefaultApplicationViewModel, DefaultApplicationViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_selnenia_huitong_features_common_demo_vm_DemoViewModel, DemoViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_selnenia_huitong_features_driver_mine_vm_DriverGradeViewModel, DriverGradeViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_selnenia_huitong_features_driver_mine_vm_DriverInfoAuthViewModel, DriverInfoAuthViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_selnenia_huitong_features_driver_mine_vm_EContractDetailViewModel, EContractDetailViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_selnenia_huitong_features_driver_mine_vm_ElectronicContractViewModel, ElectronicContractViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_selnenia_huitong_features_driver_waybill_vm_EvaluationViewModel, EvaluationViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_selnenia_huitong_features_driver_gas_vm_GasMoneyViewModel, GasMoneyViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_selnenia_huitong_features_driver_gas_vm_GasOrderViewModel, GasOrderViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_selnenia_huitong_features_driver_gas_vm_GasStationDetailViewModel, GasStationDetailViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_selnenia_huitong_features_driver_gas_vm_GasStationListViewModel, GasStationListViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_selnenia_huitong_features_driver_order_vm_GrabOrderRecordViewModel, GrabOrderRecordViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_selnenia_huitong_features_driver_order_vm_GrabOrderViewModel, GrabOrderViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_selnenia_huitong_features_driver_mine_vm_HistoryContractViewModel, HistoryContractViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_selnenia_huitong_features_driver_home_ui_HomeViewModel, HomeViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_selnenia_huitong_features_driver_mine_vm_IdentityAuthViewModel, IdentityAuthViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_selnenia_huitong_features_driver_mine_vm_IncomeDetailsViewModel, IncomeDetailsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_selnenia_huitong_features_driver_order_vm_LinesViewModel, LinesViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_selnenia_huitong_features_driver_waybill_vm_LocationReportViewModel, LocationReportViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_selnenia_huitong_features_common_user_vm_LoginViewModel, LoginViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_selnenia_huitong_features_driver_mine_vm_MineViewModel, MineViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_selnenia_huitong_features_driver_order_vm_OrderDetailViewModel, OrderDetailViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_selnenia_huitong_features_driver_gas_vm_PaymentQRCodeViewModel, PaymentQRCodeViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_selnenia_huitong_features_driver_mine_vm_PersonalInformationViewModel, PersonalInformationViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_selnenia_huitong_features_driver_pushsettings_vm_PushSettingsViewModel, PushSettingsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_selnenia_huitong_features_common_user_vm_QRCodeScanViewModel, QRCodeScanViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_selnenia_huitong_features_driver_waybill_vm_QueueUpViewModel, QueueUpViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_selnenia_huitong_features_common_user_vm_RegisterViewModel, RegisterViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_selnenia_huitong_features_common_user_vm_SplashScreenViewModel, SplashScreenViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_selnenia_huitong_features_driver_order_vm_SteelPlateReferencePriceViewModel, SteelPlateReferencePriceViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_selnenia_huitong_features_driver_gas_vm_TransactionRecordsViewModel, TransactionRecordsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_selnenia_huitong_features_driver_waybill_vm_UploadWaybillInvoiceViewModel, UploadWaybillInvoiceViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_selnenia_huitong_features_driver_mine_vm_VehicleAuthViewModel, VehicleAuthViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_selnenia_huitong_features_driver_mine_vm_VehicleListViewModel, VehicleListViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_selnenia_huitong_features_driver_mine_vm_WalletBankCardViewModel, WalletBankCardViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_selnenia_huitong_features_driver_mine_vm_WalletSettlementTargetViewModel, WalletSettlementTargetViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_selnenia_huitong_features_driver_mine_vm_WalletViewModel, WalletViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_selnenia_huitong_features_driver_mine_vm_WalletWithdrawViewModel, WalletWithdrawViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_selnenia_huitong_features_driver_waybill_vm_WaybillDetailEndedViewModel, WaybillDetailEndedViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_selnenia_huitong_features_driver_waybill_vm_WaybillDetailViewModel, WaybillDetailViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_selnenia_huitong_features_driver_waybill_vm_WaybillFeeViewModel, WaybillFeeViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_selnenia_huitong_features_driver_waybill_vm_WaybillStatusViewModel, WaybillStatusViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_selnenia_huitong_features_driver_waybill_vm_WaybillViewModel, WaybillViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_selnenia_huitong_features_common_user_vm_WebViewModel, WebViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_selnenia_huitong_features_driver_mine_ui_WithdrawDetailsViewModel, WithdrawDetailsViewModel_HiltModules.KeyModule.provide()).build());
    }

    /**
     * Each call gives a fresh builder tied to this activity's retained component, so ViewModel
     * components created from it have the retained component, not the activity, as their parent.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Returns a new fragment builder each time, bound to this activity and its ancestors; the
     * caller must set the fragment before build().
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Returns a new builder for views attached directly to this activity; the caller must set the
     * view before build().
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Combines the class-key map with a new ViewModelCBuilder; the factory uses the keys to tell
     * which requested classes it handles and the builder to create a ViewModel component that
     * supplies them. Both pieces are rebuilt on every call, and FragmentCImpl returns this same
     * result for its fragments.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Holds each ViewModel's fully qualified class name as a string; getViewModelKeys uses these
     * as map keys, so a string that did not match the real class name would leave that ViewModel
     * unreachable by Class.
     */
    private static final class LazyClassKeyProvider {
      static String com_selnenia_huitong_features_driver_pushsettings_vm_PushSettingsViewModel = "com.selnenia.huitong.features.driver.pushsettings.vm.PushSettingsViewModel";

      static String com_selnenia_huitong_features_driver_gas_vm_GasOrderViewModel = "com.selnenia.huitong.features.driver.gas.vm.GasOrderViewModel";

      static String com_selnenia_huitong_features_driver_mine_vm_CustomerEngageCoreSendViewModel = "com.selnenia.huitong.features.driver.mine.vm.CustomerEngageCoreSendViewModel";

      static String com_selnenia_huitong_features_driver_mine_vm_ElectronicContractViewModel = "com.selnenia.huitong.features.driver.mine.vm.ElectronicContractViewModel";

      static String com_selnenia_huitong_features_driver_mine_vm_BankBranchViewModel = "com.selnenia.huitong.features.driver.mine.vm.BankBranchViewModel";

      static String com_selnenia_huitong_features_driver_waybill_vm_WaybillFeeViewModel = "com.selnenia.huitong.features.driver.waybill.vm.WaybillFeeViewModel";

      static String com_selnenia_huitong_features_driver_waybill_vm_WaybillViewModel = "com.selnenia.huitong.features.driver.waybill.vm.WaybillViewModel";

      static String com_selnenia_huitong_features_driver_mine_vm_IncomeDetailsViewModel = "com.selnenia.huitong.features.driver.mine.vm.IncomeDetailsViewModel";

      static String com_selnenia_huitong_features_common_user_vm_QRCodeScanViewModel = "com.selnenia.huitong.features.common.user.vm.QRCodeScanViewModel";

      static String com_selnenia_huitong_features_common_user_vm_LoginViewModel = "com.selnenia.huitong.features.common.user.vm.LoginViewModel";

      static String com_selnenia_huitong_features_driver_order_vm_GrabOrderRecordViewModel = "com.selnenia.huitong.features.driver.order.vm.GrabOrderRecordViewModel";

      static String com_selnenia_huitong_features_driver_waybill_vm_QueueUpViewModel = "com.selnenia.huitong.features.driver.waybill.vm.QueueUpViewModel";

      static String com_selnenia_huitong_features_driver_gas_vm_GasStationDetailViewModel = "com.selnenia.huitong.features.driver.gas.vm.GasStationDetailViewModel";

      static String com_selnenia_huitong_features_driver_mine_vm_IdentityAuthViewModel = "com.selnenia.huitong.features.driver.mine.vm.IdentityAuthViewModel";

      static String com_selnenia_huitong_features_driver_mine_vm_DriverInfoAuthViewModel = "com.selnenia.huitong.features.driver.mine.vm.DriverInfoAuthViewModel";

      static String com_selnenia_huitong_features_common_user_vm_ChoiceDialogViewModel = "com.selnenia.huitong.features.common.user.vm.ChoiceDialogViewModel";

      static String com_selnenia_huitong_features_driver_waybill_vm_WaybillDetailViewModel = "com.selnenia.huitong.features.driver.waybill.vm.WaybillDetailViewModel";

      static String com_selnenia_huitong_features_driver_mine_vm_WalletViewModel = "com.selnenia.huitong.features.driver.mine.vm.WalletViewModel";

      static String com_selnenia_huitong_features_common_user_vm_RegisterViewModel = "com.selnenia.huitong.features.common.user.vm.RegisterViewModel";

      static String com_selnenia_huitong_features_driver_mine_vm_WalletSettlementTargetViewModel = "com.selnenia.huitong.features.driver.mine.vm.WalletSettlementTargetViewModel";

      static String com_selnenia_huitong_features_driver_mine_vm_CustomerEngageCoreHistoryViewModel = "com.selnenia.huitong.features.driver.mine.vm.CustomerEngageCoreHistoryViewModel";

      static String com_selnenia_huitong_features_driver_gas_vm_TransactionRecordsViewModel = "com.selnenia.huitong.features.driver.gas.vm.TransactionRecordsViewModel";

      static String com_selnenia_huitong_features_driver_mine_vm_EContractDetailViewModel = "com.selnenia.huitong.features.driver.mine.vm.EContractDetailViewModel";

      static String com_selnenia_huitong_features_driver_gas_vm_PaymentQRCodeViewModel = "com.selnenia.huitong.features.driver.gas.vm.PaymentQRCodeViewModel";

      static String com_selnenia_huitong_features_driver_gas_vm_GasStationListViewModel = "com.selnenia.huitong.features.driver.gas.vm.GasStationListViewModel";

      static String com_selnenia_huitong_features_driver_waybill_vm_EvaluationViewModel = "com.selnenia.huitong.features.driver.waybill.vm.EvaluationViewModel";

      static String com_selnenia_huitong_features_driver_mine_vm_WalletWithdrawViewModel = "com.selnenia.huitong.features.driver.mine.vm.WalletWithdrawViewModel";

      static String com_selnenia_huitong_features_driver_mine_vm_CareerInformationViewModel = "com.selnenia.huitong.features.driver.mine.vm.CareerInformationViewModel";

      static String com_selnenia_huitong_features_driver_order_vm_OrderDetailViewModel = "com.selnenia.huitong.features.driver.order.vm.OrderDetailViewModel";

      static String com_selnenia_huitong_features_driver_waybill_vm_UploadWaybillInvoiceViewModel = "com.selnenia.huitong.features.driver.waybill.vm.UploadWaybillInvoiceViewModel";

      static String com_selnenia_huitong_features_driver_mine_vm_PersonalInformationViewModel = "com.selnenia.huitong.features.driver.mine.vm.PersonalInformationViewModel";

      static String com_selnenia_huitong_features_driver_mine_vm_DriverGradeViewModel = "com.selnenia.huitong.features.driver.mine.vm.DriverGradeViewModel";

      /**
       * This key points into the mine.ui package, not mine.vm like its neighbours; the string has
       * to follow the class's real package, and the same spelling appears in the ViewModel
       * component's key list and in SwitchingProvider case 55.
       */
      static String com_selnenia_huitong_features_driver_mine_ui_WithdrawDetailsViewModel = "com.selnenia.huitong.features.driver.mine.ui.WithdrawDetailsViewModel";

      static String com_selnenia_huitong_features_driver_mine_vm_VehicleAuthViewModel = "com.selnenia.huitong.features.driver.mine.vm.VehicleAuthViewModel";

      static String com_selnenia_huitong_features_common_user_vm_WebViewModel = "com.selnenia.huitong.features.common.user.vm.WebViewModel";

      static String com_selnenia_huitong_features_driver_waybill_vm_WaybillStatusViewModel = "com.selnenia.huitong.features.driver.waybill.vm.WaybillStatusViewModel";

      static String com_selnenia_huitong_features_driver_waybill_vm_DefaultApplicationViewModel = "com.selnenia.huitong.features.driver.waybill.vm.DefaultApplicationViewModel";

      static String com_selnenia_huitong_features_driver_mine_vm_CardBindingViewModel = "com.selnenia.huitong.features.driver.mine.vm.CardBindingViewModel";

      static String com_selnenia_huitong_features_driver_waybill_vm_WaybillDetailEndedViewModel = "com.selnenia.huitong.features.driver.waybill.vm.WaybillDetailEndedViewModel";

      static String com_selnenia_huitong_features_driver_mine_vm_ChangePhoneViewModel = "com.selnenia.huitong.features.driver.mine.vm.ChangePhoneViewModel";

      static String com_selnenia_huitong_features_common_user_vm_SplashScreenViewModel = "com.selnenia.huitong.features.common.user.vm.SplashScreenViewModel";

      static String com_selnenia_huitong_features_driver_gas_vm_GasMoneyViewModel = "com.selnenia.huitong.features.driver.gas.vm.GasMoneyViewModel";

      static String com_selnenia_huitong_features_common_demo_vm_DemoViewModel = "com.selnenia.huitong.features.common.demo.vm.DemoViewModel";

      static String com_selnenia_huitong_features_driver_mine_vm_AccountManagementViewModel = "com.selnenia.huitong.features.driver.mine.vm.AccountManagementViewModel";

      /**
       * HomeViewModel likewise lives in home.ui, and its key string, KeyModule entry and provider
       * id 25 all have to agree on that location.
       */
      static String com_selnenia_huitong_features_driver_home_ui_HomeViewModel = "com.selnenia.huitong.features.driver.home.ui.HomeViewModel";

      static String com_selnenia_huitong_features_driver_waybill_vm_LocationReportViewModel = "com.selnenia.huitong.features.driver.waybill.vm.LocationReportViewModel";

      static String com_selnenia_huitong_features_driver_waybill_vm_ConfirmPoundViewModel = "com.selnenia.huitong.features.driver.waybill.vm.ConfirmPoundViewModel";

      static String com_selnenia_huitong_features_common_user_vm_ChangePwdViewModel = "com.selnenia.huitong.features.common.user.vm.ChangePwdViewModel";

      static String com_selnenia_huitong_features_driver_order_vm_LinesViewModel = "com.selnenia.huitong.features.driver.order.vm.LinesViewModel";

      static String com_selnenia_huitong_features_driver_order_vm_GrabOrderViewModel = "com.selnenia.huitong.features.driver.order.vm.GrabOrderViewModel";

      static String com_selnenia_huitong_features_driver_mine_vm_AuthStatusViewModel = "com.selnenia.huitong.features.driver.mine.vm.AuthStatusViewModel";

      static String com_selnenia_huitong_features_driver_mine_vm_VehicleListViewModel = "com.selnenia.huitong.features.driver.mine.vm.VehicleListViewModel";

      static String com_selnenia_huitong_features_driver_order_vm_SteelPlateReferencePriceViewModel = "com.selnenia.huitong.features.driver.order.vm.SteelPlateReferencePriceViewModel";

      static String com_selnenia_huitong_features_driver_mine_vm_HistoryContractViewModel = "com.selnenia.huitong.features.driver.mine.vm.HistoryContractViewModel";

      static String com_selnenia_huitong_features_driver_mine_vm_MineViewModel = "com.selnenia.huitong.features.driver.mine.vm.MineViewModel";

      static String com_selnenia_huitong_features_driver_mine_vm_WalletBankCardViewModel = "com.selnenia.huitong.features.driver.mine.vm.WalletBankCardViewModel";

      PushSettingsViewModel com_selnenia_huitong_features_driver_pushsettings_vm_PushSettingsViewModel2;

      GasOrderViewModel com_selnenia_huitong_features_driver_gas_vm_GasOrderViewModel2;

      CustomerEngageCoreSendViewModel com_selnenia_huitong_features_driver_mine_vm_CustomerEngageCoreSendViewModel2;

      ElectronicContractViewModel com_selnenia_huitong_features_driver_mine_vm_ElectronicContractViewModel2;

      BankBranchViewModel com_selnenia_huitong_features_driver_mine_vm_BankBranchViewModel2;

      WaybillFeeViewModel com_selnenia_huitong_features_driver_waybill_vm_WaybillFeeViewModel2;

      WaybillViewModel com_selnenia_huitong_features_driver_waybill_vm_WaybillViewModel2;

      IncomeDetailsViewModel com_selnenia_huitong_features_driver_mine_vm_IncomeDetailsViewModel2;

      QRCodeScanViewModel com_selnenia_huitong_features_common_user_vm_QRCodeScanViewModel2;

      LoginViewModel com_selnenia_huitong_features_common_user_vm_LoginViewModel2;

      GrabOrderRecordViewModel com_selnenia_huitong_features_driver_order_vm_GrabOrderRecordViewModel2;

      QueueUpViewModel com_selnenia_huitong_features_driver_waybill_vm_QueueUpViewModel2;

      GasStationDetailViewModel com_selnenia_huitong_features_driver_gas_vm_GasStationDetailViewModel2;

      IdentityAuthViewModel com_selnenia_huitong_features_driver_mine_vm_IdentityAuthViewModel2;

      DriverInfoAuthViewModel com_selnenia_huitong_features_driver_mine_vm_DriverInfoAuthViewModel2;

      ChoiceDialogViewModel com_selnenia_huitong_features_common_user_vm_ChoiceDialogViewModel2;

      WaybillDetailViewModel com_selnenia_huitong_features_driver_waybill_vm_WaybillDetailViewModel2;

      WalletViewModel com_selnenia_huitong_features_driver_mine_vm_WalletViewModel2;

      RegisterViewModel com_selnenia_huitong_features_common_user_vm_RegisterViewModel2;

      WalletSettlementTargetViewModel com_selnenia_huitong_features_driver_mine_vm_WalletSettlementTargetViewModel2;

      CustomerEngageCoreHistoryViewModel com_selnenia_huitong_features_driver_mine_vm_CustomerEngageCoreHistoryViewModel2;

      TransactionRecordsViewModel com_selnenia_huitong_features_driver_gas_vm_TransactionRecordsViewModel2;

      EContractDetailViewModel com_selnenia_huitong_features_driver_mine_vm_EContractDetailViewModel2;

      PaymentQRCodeViewModel com_selnenia_huitong_features_driver_gas_vm_PaymentQRCodeViewModel2;

      GasStationListViewModel com_selnenia_huitong_features_driver_gas_vm_GasStationListViewModel2;

      EvaluationViewModel com_selnenia_huitong_features_driver_waybill_vm_EvaluationViewModel2;

      WalletWithdrawViewModel com_selnenia_huitong_features_driver_mine_vm_WalletWithdrawViewModel2;

      CareerInformationViewModel com_selnenia_huitong_features_driver_mine_vm_CareerInformationViewModel2;

      OrderDetailViewModel com_selnenia_huitong_features_driver_order_vm_OrderDetailViewModel2;

      UploadWaybillInvoiceViewModel com_selnenia_huitong_features_driver_waybill_vm_UploadWaybillInvoiceViewModel2;

      PersonalInformationViewModel com_selnenia_huitong_features_driver_mine_vm_PersonalInformationViewModel2;

      DriverGradeViewModel com_selnenia_huitong_features_driver_mine_vm_DriverGradeViewModel2;

      WithdrawDetailsViewModel com_selnenia_huitong_features_driver_mine_ui_WithdrawDetailsViewModel2;

      VehicleAuthViewModel com_selnenia_huitong_features_driver_mine_vm_VehicleAuthViewModel2;

      WebViewModel com_selnenia_huitong_features_common_user_vm_WebViewModel2;

      WaybillStatusViewModel com_selnenia_huitong_features_driver_waybill_vm_WaybillStatusViewModel2;

      DefaultApplicationViewModel com_selnenia_huitong_features_driver_waybill_vm_DefaultApplicationViewModel2;

      CardBindingViewModel com_selnenia_huitong_features_driver_mine_vm_CardBindingViewModel2;

      WaybillDetailEndedViewModel com_selnenia_huitong_features_driver_waybill_vm_WaybillDetailEndedViewModel2;

      ChangePhoneViewModel com_selnenia_huitong_features_driver_mine_vm_ChangePhoneViewModel2;

      SplashScreenViewModel com_selnenia_huitong_features_common_user_vm_SplashScreenViewModel2;

      GasMoneyViewModel com_selnenia_huitong_features_driver_gas_vm_GasMoneyViewModel2;

      DemoViewModel com_selnenia_huitong_features_common_demo_vm_DemoViewModel2;

      AccountManagementViewModel com_selnenia_huitong_features_driver_mine_vm_AccountManagementViewModel2;

      HomeViewModel com_selnenia_huitong_features_driver_home_ui_HomeViewModel2;

      LocationReportViewModel com_selnenia_huitong_features_driver_waybill_vm_LocationReportViewModel2;

      ConfirmPoundViewModel com_selnenia_huitong_features_driver_waybill_vm_ConfirmPoundViewModel2;

      ChangePwdViewModel com_selnenia_huitong_features_common_user_vm_ChangePwdViewModel2;

      LinesViewModel com_selnenia_huitong_features_driver_order_vm_LinesViewModel2;

      GrabOrderViewModel com_selnenia_huitong_features_driver_order_vm_GrabOrderViewModel2;

      AuthStatusViewModel com_selnenia_huitong_features_driver_mine_vm_AuthStatusViewModel2;

      VehicleListViewModel com_selnenia_huitong_features_driver_mine_vm_VehicleListViewModel2;

      SteelPlateReferencePriceViewModel com_selnenia_huitong_features_driver_order_vm_SteelPlateReferencePriceViewModel2;

      HistoryContractViewModel com_selnenia_huitong_features_driver_mine_vm_HistoryContractViewModel2;

      MineViewModel com_selnenia_huitong_features_driver_mine_vm_MineViewModel2;

      WalletBankCardViewModel com_selnenia_huitong_features_driver_mine_vm_WalletBankCardViewModel2;
    }
  }

  // Per-request ViewModel component: holds one provider per ViewModel class, creates repositories
  // on demand from the cached AppService, and exposes the class-to-provider map the factory draws
  // from. No provider here is cached, so every get() constructs a new ViewModel and new
  // repositories.
  private static final class ViewModelCImpl extends App_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Always this; passed into every SwitchingProvider so get() can call this component's
     * repository helpers.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Each provider field is assigned once in initialize() and read in getHiltViewModelMap(); they
     * cannot be final because initialize() assigns them outside the constructor body.
     */
    private Provider<AccountManagementViewModel> accountManagementViewModelProvider;

    private Provider<AuthStatusViewModel> authStatusViewModelProvider;

    private Provider<BankBranchViewModel> bankBranchViewModelProvider;

    private Provider<CardBindingViewModel> cardBindingViewModelProvider;

    private Provider<CareerInformationViewModel> careerInformationViewModelProvider;

    private Provider<ChangePhoneViewModel> changePhoneViewModelProvider;

    private Provider<ChangePwdViewModel> changePwdViewModelProvider;

    private Provider<ChoiceDialogViewModel> choiceDialogViewModelProvider;

    private Provider<ConfirmPoundViewModel> confirmPoundViewModelProvider;

    private Provider<CustomerEngageCoreHistoryViewModel> customerEngageCoreHistoryViewModelProvider;

    private Provider<CustomerEngageCoreSendViewModel> customerEngageCoreSendViewModelProvider;

    private Provider<DefaultApplicationViewModel> defaultApplicationViewModelProvider;

    private Provider<DemoViewModel> demoViewModelProvider;

    private Provider<DriverGradeViewModel> driverGradeViewModelProvider;

    private Provider<DriverInfoAuthViewModel> driverInfoAuthViewModelProvider;

    private Provider<EContractDetailViewModel> eContractDetailViewModelProvider;

    private Provider<ElectronicContractViewModel> electronicContractViewModelProvider;

    private Provider<EvaluationViewModel> evaluationViewModelProvider;

    private Provider<GasMoneyViewModel> gasMoneyViewModelProvider;

    private Provider<GasOrderViewModel> gasOrderViewModelProvider;

    private Provider<GasStationDetailViewModel> gasStationDetailViewModelProvider;

    private Provider<GasStationListViewModel> gasStationListViewModelProvider;

    private Provider<GrabOrderRecordViewModel> grabOrderRecordViewModelProvider;

    private Provider<GrabOrderViewModel> grabOrderViewModelProvider;

    private Provider<HistoryContractViewModel> historyContractViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<IdentityAuthViewModel> identityAuthViewModelProvider;

    private Provider<IncomeDetailsViewModel> incomeDetailsViewModelProvider;

    private Provider<LinesViewModel> linesViewModelProvider;

    private Provider<LocationReportViewModel> locationReportViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<MineViewModel> mineViewModelProvider;

    private Provider<OrderDetailViewModel> orderDetailViewModelProvider;

    private Provider<PaymentQRCodeViewModel> paymentQRCodeViewModelProvider;

    private Provider<PersonalInformationViewModel> personalInformationViewModelProvider;

    private Provider<PushSettingsViewModel> pushSettingsViewModelProvider;

    private Provider<QRCodeScanViewModel> qRCodeScanViewModelProvider;

    private Provider<QueueUpViewModel> queueUpViewModelProvider;

    private Provider<RegisterViewModel> registerViewModelProvider;

    private Provider<SplashScreenViewModel> splashScreenViewModelProvider;

    private Provider<SteelPlateReferencePriceViewModel> steelPlateReferencePriceViewModelProvider;

    private Provider<TransactionRecordsViewModel> transactionRecordsViewModelProvider;

    private Provider<UploadWaybillInvoiceViewModel> uploadWaybillInvoiceViewModelProvider;

    private Provider<VehicleAuthViewModel> vehicleAuthViewModelProvider;

    private Provider<VehicleListViewModel> vehicleListViewModelProvider;

    private Provider<WalletBankCardViewModel> walletBankCardViewModelProvider;

    private Provider<WalletSettlementTargetViewModel> walletSettlementTargetViewModelProvider;

    private Provider<WalletViewModel> walletViewModelProvider;

    private Provider<WalletWithdrawViewModel> walletWithdrawViewModelProvider;

    private Provider<WaybillDetailEndedViewModel> waybillDetailEndedViewModelProvider;

    private Provider<WaybillDetailViewModel> waybillDetailViewModelProvider;

    private Provider<WaybillFeeViewModel> waybillFeeViewModelProvider;

    private Provider<WaybillStatusViewModel> waybillStatusViewModelProvider;

    private Provider<WaybillViewModel> waybillViewModelProvider;

    private Provider<WebViewModel> webViewModelProvider;

    private Provider<WithdrawDetailsViewModel> withdrawDetailsViewModelProvider;

    /**
     * initialize() has to run inside the constructor: getHiltViewModelMap() reads all 56 provider
     * fields, and any still unset would go into the map as null.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Each repository helper creates a new repository around the one cached AppService; nothing
     * caches the repository, so two ViewModels built here never share a repository object.
     * UserRepository serves the AccountManagement, ChangePhone, ChangePwd, ChoiceDialog,
     * DriverGrade, Login, Mine, Register, SplashScreen and WebView ViewModels.
     */
    private UserRepository userRepository() {
      return new UserRepository(singletonCImpl.provideAppServiceProvider.get());
    }

    /**
     * AuthRepository feeds the AuthStatus, CareerInformation, DriverInfoAuth, Home, IdentityAuth
     * and PersonalInformation ViewModels.
     */
    private AuthRepository authRepository() {
      return new AuthRepository(singletonCImpl.provideAppServiceProvider.get());
    }

    /**
     * WalletRepository feeds BankBranch, CardBinding, IncomeDetails, Mine, WalletBankCard,
     * WalletSettlementTarget, Wallet, WalletWithdraw and WithdrawDetails ViewModels.
     */
    private WalletRepository walletRepository() {
      return new WalletRepository(singletonCImpl.provideAppServiceProvider.get());
    }

    /**
     * WaybillRepository feeds eleven ViewModels: ConfirmPound, DefaultApplication, Evaluation,
     * LocationReport, QueueUp, UploadWaybillInvoice, WaybillDetailEnded, WaybillDetail,
     * WaybillFee, WaybillStatus and Waybill.
     */
    private WaybillRepository waybillRepository() {
      return new WaybillRepository(singletonCImpl.provideAppServiceProvider.get());
    }

    /**
     * CustomerRepository feeds only the two CustomerEngageCore ViewModels, History and Send.
     */
    private CustomerRepository customerRepository() {
      return new CustomerRepository(singletonCImpl.provideAppServiceProvider.get());
    }

    /**
     * Same construction as ActivityCImpl's vehicleRepository(); here it feeds the Demo,
     * VehicleAuth and VehicleList ViewModels.
     */
    private VehicleRepository vehicleRepository() {
      return new VehicleRepository(singletonCImpl.provideAppServiceProvider.get());
    }

    /**
     * ElectronicContractRepository feeds the EContractDetail, ElectronicContract and
     * HistoryContract ViewModels.
     */
    private ElectronicContractRepository electronicContractRepository() {
      return new ElectronicContractRepository(singletonCImpl.provideAppServiceProvider.get());
    }

    /**
     * GasRepository feeds GasMoney, GasOrder, GasStationDetail, GasStationList, PaymentQRCode and
     * TransactionRecords ViewModels.
     */
    private GasRepository gasRepository() {
      return new GasRepository(singletonCImpl.provideAppServiceProvider.get());
    }

    /**
     * OrderRepository feeds GrabOrderRecord, GrabOrder, Lines, OrderDetail, QRCodeScan and
     * SteelPlateReferencePrice ViewModels.
     */
    private OrderRepository orderRepository() {
      return new OrderRepository(singletonCImpl.provideAppServiceProvider.get());
    }

    /**
     * PushSettingsRepository is used only by PushSettingsViewModel.
     */
    private PushSettingsRepository pushSettingsRepository() {
      return new PushSettingsRepository(singletonCImpl.provideAppServiceProvider.get());
    }

    /**
     * Gives each provider a fixed id from 0 to 55 that selects the matching case in
     * SwitchingProvider.get(); the ids follow the alphabetical order of the ViewModel simple
     * names, and a field paired with the wrong id would return the wrong type behind an unchecked
     * cast, showing up as a ClassCastException where the result is used.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Example: accountManagementViewModelProvider gets id 0, so its get() reaches case 0 and
      // returns a new AccountManagementViewModel wrapping a new UserRepository.
      this.accountManagementViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.authStatusViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.bankBranchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.cardBindingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.careerInformationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.changePhoneViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.changePwdViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.choiceDialogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.confirmPoundViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.customerEngageCoreHistoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.customerEngageCoreSendViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.defaultApplicationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.demoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.driverGradeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.driverInfoAuthViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.eContractDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.electronicContractViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.evaluationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.gasMoneyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.gasOrderViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.gasStationDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.gasStationListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.grabOrderRecordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.grabOrderViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.historyContractViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.homeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.identityAuthViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.incomeDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.linesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.locationReportViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.loginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.mineViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.orderDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.paymentQRCodeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.personalInformationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.pushSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.qRCodeScanViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
      this.queueUpViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
      this.registerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
      this.splashScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
      this.steelPlateReferencePriceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);
      this.transactionRecordsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41);
      this.uploadWaybillInvoiceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 42);
      this.vehicleAuthViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 43);
      this.vehicleListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 44);
      this.walletBankCardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 45);
      this.walletSettlementTargetViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 46);
      this.walletViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 47);
      this.walletWithdrawViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 48);
      this.waybillDetailEndedViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 49);
      this.waybillDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 50);
      this.waybillFeeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 51);
      this.waybillStatusViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 52);
      this.waybillViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 53);
      this.webViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 54);
      // Id 55 is the highest, matching the last case in SwitchingProvider.get(); any larger id
      // would reach the default branch and throw AssertionError.
      this.withdrawDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 55);
    }

    /**
     * Empty, so no ViewModel here is registered for assisted creation; every ViewModel comes from
     * the plain provider map below.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return Collections.<Class<?>, Object>emptyMap();
    }

    /**
     * Maps each ViewModel class, through its name string, to the provider created in initialize().
     * The map is rebuilt on every call, but the providers in it are this component's fields, so
     * repeated calls hand out the same provider objects, each of which still builds a new
     * ViewModel per get().
     */
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // The raw (Provider) cast lets a dagger Provider of one specific ViewModel type be stored as
      // javax.inject.Provider<ViewModel>; this holds because dagger's Provider extends the javax
      // one and the generic type is erased at runtime.
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(MapBuilder.<String, javax.inject.Provider<ViewModel>>newMapBuilder(56).put(LazyClassKeyProvider.com_selnenia_huitong_features_driver_mine_vm_AccountManagementViewModel, ((Provider) accountManagementViewModelProvider)).put(LazyClassKeyProvider.com_selnenia_huitong_features_driver_mine_vm_AuthStatusViewModel, ((Provider) authStatusViewModelProvider)).put(LazyClassKeyProvider.com_selnenia_huitong_features_driver_mine_vm_BankBranchViewModel, ((Provider) bankBranchViewModelProvider)).put(LazyClassKeyProvider.com_selnenia_huitong_features_driver_mine_vm_CardBindingViewModel, ((Provider) cardBindingViewModelProvider)).put(LazyClassKeyProvider.com_selnenia_huitong_features_driver_mine_vm_CareerInformationViewModel, ((Provider) careerInformationViewModelProvider)).put(LazyClassKeyProvider.com_selnenia_huitong_features_driver_mine_vm_ChangePhoneViewModel, ((Provider) changePhoneViewModelProvider)).put(LazyClassKeyProvider.com_selnenia_huitong_features_common_user_vm_ChangePwdViewModel, ((Provider) changePwdViewModelProvider)).put(LazyClassKeyProvider.com_selnenia_huitong_features_common_user_vm_ChoiceDialogViewModel, ((Provider) choiceDialogViewModelProvider)).put(LazyClassKeyProvider.com_selnenia_huitong_features_driver_waybill_vm_ConfirmPoundViewModel, ((Provider) confirmPoundViewModelProvider)).put(LazyClassKeyProvider.com_selnenia_huitong_features_driver_mine_vm_CustomerEngageCoreHistoryViewModel, ((Provider) customerEngageCoreHistoryViewModelProvider)).put(LazyClassKeyProvider.com_selnenia_huitong_features_driver_mine_vm_CustomerEngageCoreSendViewModel, ((Provider) customerEngageCoreSendViewModelProvider)).put(LazyClassKeyProvider.com_selnenia_huitong_features_driver_waybill_vm_DefaultApplicationViewModel, ((Provider) defaultApplicationViewModelProvider)).put(LazyClassKeyProvider.com_selnenia_huitong_features_common_demo_vm_DemoViewModel, ((Provider) demoViewModelProvider)).put(LazyClassKeyProvider.com_selnenia_huitong_features_driver_mine_vm_DriverGradeViewModel, ((Provider) driverGradeViewModelProvider)).put(LazyClassKeyProvider.com_selnenia_huitong_features_driver_mine_vm_DriverInfoAuthViewModel, ((Provider) driverInfoAuthViewModelProvider)).put(LazyClassKeyProvider.com_selnenia_huitong_features_driver_mine_vm_EContractDetailViewModel, ((Provider) eContractDetailViewModelProvider)).put(LazyClassKeyProvider.com_selnenia_huitong_features_driver_mine_vm_ElectronicContractViewModel, ((Provider) electronicContractViewModelProvider)).put(LazyClassKeyProvider.com_selnenia_huitong_features_driver_waybill_vm_EvaluationViewModel, ((Provider) evaluationViewModelProvider)).put(LazyClassKeyProvider.com_selnenia_huitong_features_driver_gas_vm_GasMoneyViewModel, ((Provider) gasMoneyViewModelProvider)).put(LazyClassKeyProvider.com_selnenia_huitong_features_driver_gas_vm_GasOrderViewModel, ((Provider) gasOrderViewModelProvider)).put(LazyClassKeyProvider.com_selnenia_huitong_features_driver_gas_vm_GasStationDetailViewModel, ((Provider) gasStationDetailViewModelProvider)).put(LazyClassKeyProvider.com_selnenia_huitong_features_driver_gas_vm_GasStationListViewModel, ((Provider) gasStationListViewModelProvider)).put(LazyClassKeyProvider.com_selnenia_huitong_features_driver_order_vm_GrabOrderRecordViewModel, ((Provider) grabOrderRecordViewModelProvider)).put(LazyClassKeyProvider.com_selnenia_huitong_features_driver_order_vm_GrabOrderViewModel, ((Provider) grabOrderViewModelProvider)).put(LazyClassKeyProvider.com_selnenia_huitong_features_driver_mine_vm_HistoryContractViewModel, ((Provider) historyContractViewModelProvider)).put(LazyClassKeyProvider.com_selnenia_huitong_features_driver_home_ui_HomeViewModel, ((Provider) homeViewModelProvider)).put(LazyClassKeyProvider.com_selnenia_huitong_features_driver_mine_vm_IdentityAuthViewModel, ((Provider) identityAuthViewModelProvider)).put(LazyClassKeyProvider.com_selnenia_huitong_features_driver_mine_vm_IncomeDetailsViewModel, ((Provider) incomeDetailsViewModelProvider)).put(LazyClassKeyProvider.com_selnenia_huitong_features_driver_order_vm_LinesViewModel, ((Provider) linesViewModelProvider)).put(LazyClassKeyProvider.com_selnenia_huitong_features_driver_waybill_vm_LocationReportViewModel, ((Provider) locationReportViewModelProvider)).put(LazyClassKeyProvider.com_selnenia_huitong_features_common_user_vm_LoginViewModel, ((Provider) loginViewModelProvider)).put(LazyClassKeyProvider.com_selnenia_huitong_features_driver_mine_vm_MineViewModel, ((Provider) mineViewModelProvider)).put(LazyClassKeyProvider.com_selnenia_huitong_features_driver_order_vm_OrderDetailViewModel, ((Provider) orderDetailViewModelProvider)).put(LazyClassKeyProvider.com_selnenia_huitong_features_driver_gas_vm_PaymentQRCodeViewModel, ((Provider) paymentQRCodeViewModelProvider)).put(LazyClassKeyProvider.com_selnenia_huitong_features_driver_mine_vm_PersonalInformationViewModel, ((Provider) personalInformationViewModelProvider)).put(LazyClassKeyProvider.com_selnenia_huitong_features_driver_pushsettings_vm_PushSettingsViewModel, ((Provider) pushSettingsViewModelProvider)).put(LazyClassKeyProvider.com_selnenia_huitong_features_common_user_vm_QRCodeScanViewModel, ((Provider) qRCodeScanViewModelProvider)).put(LazyClassKeyProvider.com_selnenia_huitong_features_driver_waybill_vm_QueueUpViewModel, ((Provider) queueUpViewModelProvider)).put(LazyClassKeyProvider.com_selnenia_huitong_features_common_user_vm_RegisterViewModel, ((Provider) registerViewModelProvider)).put(LazyClassKeyProvider.com_selnenia_huitong_features_common_user_vm_SplashScreenViewModel, ((Provider) splashScreenViewModelProvider)).put(LazyClassKeyProvider.com_selnenia_huitong_features_driver_order_vm_SteelPlateReferencePriceViewModel, ((Provider) steelPlateReferencePriceViewModelProvider)).put(LazyClassKeyProvider.com_selnenia_huitong_features_driver_gas_vm_TransactionRecordsViewModel, ((Provider) transactionRecordsViewModelProvider)).put(LazyClassKeyProvider.com_selnenia_huitong_features_driver_waybill_vm_UploadWaybillInvoiceViewModel, ((Provider) uploadWaybillInvoiceViewModelProvider)).put(LazyClassKeyProvider.com_selnenia_huitong_features_driver_mine_vm_VehicleAuthViewModel, ((Provider) vehicleAuthViewModelProvider)).put(LazyClassKeyProvider.com_selnenia_huitong_features_driver_mine_vm_VehicleListViewModel, ((Provider) vehicleListViewModelProvider)).put(LazyClassKeyProvider.com_selnenia_huitong_features_driver_mine_vm_WalletBankCardViewModel, ((Provider) walletBankCardViewModelProvider)).put(LazyClassKeyProvider.com_selnenia_huitong_features_driver_mine_vm_WalletSettlementTargetViewModel, ((Provider) walletSettlementTargetViewModelProvider)).put(LazyClassKeyProvider.com_selnenia_huitong_features_driver_mine_vm_WalletViewModel, ((Provider) walletViewModelProvider)).put(LazyClassKeyProvider.com_selnenia_huitong_features_driver_mine_vm_WalletWithdrawViewModel, ((Provider) walletWithdrawViewModelProvider)).put(LazyClassKeyProvider.com_selnenia_huitong_features_driver_waybill_vm_WaybillDetailEndedViewModel, ((Provider) waybillDetailEndedViewModelProvider)).put(LazyClassKeyProvider.com_selnenia_huitong_features_driver_waybill_vm_WaybillDetailViewModel, ((Provider) waybillDetailViewModelProvider)).put(LazyClassKeyProvider.com_selnenia_huitong_features_driver_waybill_vm_WaybillFeeViewModel, ((Provider) waybillFeeViewModelProvider)).put(LazyClassKeyProvider.com_selnenia_huitong_features_driver_waybill_vm_WaybillStatusViewModel, ((Provider) waybillStatusViewModelProvider)).put(LazyClassKeyProvider.com_selnenia_huitong_features_driver_waybill_vm_WaybillViewModel, ((Provider) waybillViewModelProvider)).put(LazyClassKeyProvider.com_selnenia_huitong_features_common_user_vm_WebViewModel, ((Provider) webViewModelProvider)).put(LazyClassKeyProvider.com_selnenia_huitong_features_driver_mine_ui_WithdrawDetailsViewModel, ((Provider) withdrawDetailsViewModelProvider)).build());
    }

    /**
     * One class stands in for all 56 ViewModel providers: the id set in initialize() picks which
     * constructor get() runs, so no separate provider class per ViewModel is needed.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed at construction; the only values assigned are 0 through 55.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      /**
       * Each get() constructs a new ViewModel and new repositories; only PushTokenManager and the
       * AppService inside repositories come from root-level caches. The (T) cast is unchecked, so
       * correctness rests on each id being paired with the right provider field.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          // The class named beside each case is what that id builds; those names, the ids and the
          // provider fields in initialize() must be changed together when a ViewModel is added or
          // removed.
          case 0: // com.selnenia.huitong.features.driver.mine.vm.AccountManagementViewModel 
          return (T) new AccountManagementViewModel(viewModelCImpl.userRepository());

          case 1: // com.selnenia.huitong.features.driver.mine.vm.AuthStatusViewModel 
          return (T) new AuthStatusViewModel(viewModelCImpl.authRepository());

          case 2: // com.selnenia.huitong.features.driver.mine.vm.BankBranchViewModel 
          return (T) new BankBranchViewModel(viewModelCImpl.walletRepository());

          case 3: // com.selnenia.huitong.features.driver.mine.vm.CardBindingViewModel 
          return (T) new CardBindingViewModel(viewModelCImpl.walletRepository());

          case 4: // com.selnenia.huitong.features.driver.mine.vm.CareerInformationViewModel 
          return (T) new CareerInformationViewModel(viewModelCImpl.authRepository());

          case 5: // com.selnenia.huitong.features.driver.mine.vm.ChangePhoneViewModel 
          return (T) new ChangePhoneViewModel(viewModelCImpl.userRepository());

          case 6: // com.selnenia.huitong.features.common.user.vm.ChangePwdViewModel 
          return (T) new ChangePwdViewModel(viewModelCImpl.userRepository());

          case 7: // com.selnenia.huitong.features.common.user.vm.ChoiceDialogViewModel 
          return (T) new ChoiceDialogViewModel(viewModelCImpl.userRepository());

          case 8: // com.selnenia.huitong.features.driver.waybill.vm.ConfirmPoundViewModel 
          return (T) new ConfirmPoundViewModel(viewModelCImpl.waybillRepository());

          case 9: // com.selnenia.huitong.features.driver.mine.vm.CustomerEngageCoreHistoryViewModel 
          return (T) new CustomerEngageCoreHistoryViewModel(viewModelCImpl.customerRepository());

          case 10: // com.selnenia.huitong.features.driver.mine.vm.CustomerEngageCoreSendViewModel 
          return (T) new CustomerEngageCoreSendViewModel(viewModelCImpl.customerRepository());

          case 11: // com.selnenia.huitong.features.driver.waybill.vm.DefaultApplicationViewModel 
          return (T) new DefaultApplicationViewModel(viewModelCImpl.waybillRepository());

          case 12: // com.selnenia.huitong.features.common.demo.vm.DemoViewModel 
          return (T) new DemoViewModel(viewModelCImpl.vehicleRepository());

          case 13: // com.selnenia.huitong.features.driver.mine.vm.DriverGradeViewModel 
          return (T) new DriverGradeViewModel(viewModelCImpl.userRepository());

          case 14: // com.selnenia.huitong.features.driver.mine.vm.DriverInfoAuthViewModel 
          return (T) new DriverInfoAuthViewModel(viewModelCImpl.authRepository());

          case 15: // com.selnenia.huitong.features.driver.mine.vm.EContractDetailViewModel 
          return (T) new EContractDetailViewModel(viewModelCImpl.electronicContractRepository());

          case 16: // com.selnenia.huitong.features.driver.mine.vm.ElectronicContractViewModel 
          return (T) new ElectronicContractViewModel(viewModelCImpl.electronicContractRepository());

          case 17: // com.selnenia.huitong.features.driver.waybill.vm.EvaluationViewModel 
          return (T) new EvaluationViewModel(viewModelCImpl.waybillRepository());

          case 18: // com.selnenia.huitong.features.driver.gas.vm.GasMoneyViewModel 
          return (T) new GasMoneyViewModel(viewModelCImpl.gasRepository());

          case 19: // com.selnenia.huitong.features.driver.gas.vm.GasOrderViewModel 
          return (T) new GasOrderViewModel(viewModelCImpl.gasRepository());

          case 20: // com.selnenia.huitong.features.driver.gas.vm.GasStationDetailViewModel 
          return (T) new GasStationDetailViewModel(viewModelCImpl.gasRepository());

          case 21: // com.selnenia.huitong.features.driver.gas.vm.GasStationListViewModel 
          return (T) new GasStationListViewModel(viewModelCImpl.gasRepository());

          case 22: // com.selnenia.huitong.features.driver.order.vm.GrabOrderRecordViewModel 
          return (T) new GrabOrderRecordViewModel(viewModelCImpl.orderRepository());

          case 23: // com.selnenia.huitong.features.driver.order.vm.GrabOrderViewModel 
          return (T) new GrabOrderViewModel(viewModelCImpl.orderRepository());

          case 24: // com.selnenia.huitong.features.driver.mine.vm.HistoryContractViewModel 
          return (T) new HistoryContractViewModel(viewModelCImpl.electronicContractRepository());

          case 25: // com.selnenia.huitong.features.driver.home.ui.HomeViewModel 
          return (T) new HomeViewModel(viewModelCImpl.authRepository());

          case 26: // com.selnenia.huitong.features.driver.mine.vm.IdentityAuthViewModel 
          return (T) new IdentityAuthViewModel(viewModelCImpl.authRepository());

          case 27: // com.selnenia.huitong.features.driver.mine.vm.IncomeDetailsViewModel 
          return (T) new IncomeDetailsViewModel(viewModelCImpl.walletRepository());

          case 28: // com.selnenia.huitong.features.driver.order.vm.LinesViewModel 
          return (T) new LinesViewModel(viewModelCImpl.orderRepository());

          case 29: // com.selnenia.huitong.features.driver.waybill.vm.LocationReportViewModel 
          return (T) new LocationReportViewModel(viewModelCImpl.waybillRepository());

          case 30: // com.selnenia.huitong.features.common.user.vm.LoginViewModel 
          // LoginViewModel is one of three ViewModels, with PushSettings and SplashScreen, that
          // also receive the root's cached PushTokenManager. On a first call,
          // pushTokenManagerProvider builds PushTokenManager from the application Context and a
          // new PushRepository, whose AppService get() in turn builds the OkHttpClient if nothing
          // has yet.
          return (T) new LoginViewModel(viewModelCImpl.userRepository(), singletonCImpl.pushTokenManagerProvider.get());

          case 31: // com.selnenia.huitong.features.driver.mine.vm.MineViewModel 
          // MineViewModel is the only case taking two repositories; both are fresh objects but
          // wrap the same cached AppService.
          return (T) new MineViewModel(viewModelCImpl.userRepository(), viewModelCImpl.walletRepository());

          case 32: // com.selnenia.huitong.features.driver.order.vm.OrderDetailViewModel 
          return (T) new OrderDetailViewModel(viewModelCImpl.orderRepository());

          case 33: // com.selnenia.huitong.features.driver.gas.vm.PaymentQRCodeViewModel 
          return (T) new PaymentQRCodeViewModel(viewModelCImpl.gasRepository());

          case 34: // com.selnenia.huitong.features.driver.mine.vm.PersonalInformationViewModel 
          return (T) new PersonalInformationViewModel(viewModelCImpl.authRepository());

          case 35: // com.selnenia.huitong.features.driver.pushsettings.vm.PushSettingsViewModel 
          // PushSettingsViewModel pairs its own PushSettingsRepository with the shared
          // PushTokenManager, the same instance App receives through injectApp.
          return (T) new PushSettingsViewModel(viewModelCImpl.pushSettingsRepository(), singletonCImpl.pushTokenManagerProvider.get());

          case 36: // com.selnenia.huitong.features.common.user.vm.QRCodeScanViewModel 
          return (T) new QRCodeScanViewModel(viewModelCImpl.orderRepository());

          case 37: // com.selnenia.huitong.features.driver.waybill.vm.QueueUpViewModel 
          return (T) new QueueUpViewModel(viewModelCImpl.waybillRepository());

          case 38: // com.selnenia.huitong.features.common.user.vm.RegisterViewModel 
          return (T) new RegisterViewModel(viewModelCImpl.userRepository());

          case 39: // com.selnenia.huitong.features.common.user.vm.SplashScreenViewModel 
          // SplashScreenViewModel gets the same PushTokenManager object as LoginViewModel and App,
          // since all three read the one DoubleCheck provider.
          return (T) new SplashScreenViewModel(viewModelCImpl.userRepository(), singletonCImpl.pushTokenManagerProvider.get());

          case 40: // com.selnenia.huitong.features.driver.order.vm.SteelPlateReferencePriceViewModel 
          return (T) new SteelPlateReferencePriceViewModel(viewModelCImpl.orderRepository());

          case 41: // com.selnenia.huitong.features.driver.gas.vm.TransactionRecordsViewModel 
          return (T) new TransactionRecordsViewModel(viewModelCImpl.gasRepository());

          case 42: // com.selnenia.huitong.features.driver.waybill.vm.UploadWaybillInvoiceViewModel 
          return (T) new UploadWaybillInvoiceViewModel(viewModelCImpl.waybillRepository());

          case 43: // com.selnenia.huitong.features.driver.mine.vm.VehicleAuthViewModel 
          return (T) new VehicleAuthViewModel(viewModelCImpl.vehicleRepository());

          case 44: // com.selnenia.huitong.features.driver.mine.vm.VehicleListViewModel 
          return (T) new VehicleListViewModel(viewModelCImpl.vehicleRepository());

          case 45: // com.selnenia.huitong.features.driver.mine.vm.WalletBankCardViewModel 
          return (T) new WalletBankCardViewModel(viewModelCImpl.walletRepository());

          case 46: // com.selnenia.huitong.features.driver.mine.vm.WalletSettlementTargetViewModel 
          return (T) new WalletSettlementTargetViewModel(viewModelCImpl.walletRepository());

          case 47: // com.selnenia.huitong.features.driver.mine.vm.WalletViewModel 
          return (T) new WalletViewModel(viewModelCImpl.walletRepository());

          case 48: // com.selnenia.huitong.features.driver.mine.vm.WalletWithdrawViewModel 
          return (T) new WalletWithdrawViewModel(viewModelCImpl.walletRepository());

          case 49: // com.selnenia.huitong.features.driver.waybill.vm.WaybillDetailEndedViewModel 
          return (T) new WaybillDetailEndedViewModel(viewModelCImpl.waybillRepository());

          case 50: // com.selnenia.huitong.features.driver.waybill.vm.WaybillDetailViewModel 
          return (T) new WaybillDetailViewModel(viewModelCImpl.waybillRepository());

          case 51: // com.selnenia.huitong.features.driver.waybill.vm.WaybillFeeViewModel 
          return (T) new WaybillFeeViewModel(viewModelCImpl.waybillRepository());

          case 52: // com.selnenia.huitong.features.driver.waybill.vm.WaybillStatusViewModel 
          return (T) new WaybillStatusViewModel(viewModelCImpl.waybillRepository());

          case 53: // com.selnenia.huitong.features.driver.waybill.vm.WaybillViewModel 
          return (T) new WaybillViewModel(viewModelCImpl.waybillRepository());

          case 54: // com.selnenia.huitong.features.common.user.vm.WebViewModel 
          return (T) new WebViewModel(viewModelCImpl.userRepository());

          case 55: // com.selnenia.huitong.features.driver.mine.ui.WithdrawDetailsViewModel 
          return (T) new WithdrawDetailsViewModel(viewModelCImpl.walletRepository());

          // Reached only if an id outside 0 to 55 was assigned; the AssertionError carries the
          // offending id.
          default: throw new AssertionError(id);
        }
      }
    }

    /**
     * Second copy of the name strings, used by getHiltViewModelMap(); it must list the same names
     * as the activity component's copy, since a class present in the key map but not in the
     * provider map, or the reverse, would be known to one side only.
     */
    private static final class LazyClassKeyProvider {
      static String com_selnenia_huitong_features_driver_pushsettings_vm_PushSettingsViewModel = "com.selnenia.huitong.features.driver.pushsettings.vm.PushSettingsViewModel";

      static String com_selnenia_huitong_features_driver_gas_vm_GasOrderViewModel = "com.selnenia.huitong.features.driver.gas.vm.GasOrderViewModel";

      static String com_selnenia_huitong_features_driver_mine_vm_CustomerEngageCoreSendViewModel = "com.selnenia.huitong.features.driver.mine.vm.CustomerEngageCoreSendViewModel";

      static String com_selnenia_huitong_features_driver_mine_vm_ElectronicContractViewModel = "com.selnenia.huitong.features.driver.mine.vm.ElectronicContractViewModel";

      static String com_selnenia_huitong_features_driver_mine_vm_BankBranchViewModel = "com.selnenia.huitong.features.driver.mine.vm.BankBranchViewModel";

      static String com_selnenia_huitong_features_driver_waybill_vm_WaybillFeeViewModel = "com.selnenia.huitong.features.driver.waybill.vm.WaybillFeeViewModel";

      static String com_selnenia_huitong_features_driver_waybill_vm_WaybillViewModel = "com.selnenia.huitong.features.driver.waybill.vm.WaybillViewModel";

      static String com_selnenia_huitong_features_driver_mine_vm_IncomeDetailsViewModel = "com.selnenia.huitong.features.driver.mine.vm.IncomeDetailsViewModel";

      static String com_selnenia_huitong_features_common_user_vm_QRCodeScanViewModel = "com.selnenia.huitong.features.common.user.vm.QRCodeScanViewModel";

      static String com_selnenia_huitong_features_common_user_vm_LoginViewModel = "com.selnenia.huitong.features.common.user.vm.LoginViewModel";

      static String com_selnenia_huitong_features_driver_order_vm_GrabOrderRecordViewModel = "com.selnenia.huitong.features.driver.order.vm.GrabOrderRecordViewModel";

      static String com_selnenia_huitong_features_driver_waybill_vm_QueueUpViewModel = "com.selnenia.huitong.features.driver.waybill.vm.QueueUpViewModel";

      static String com_selnenia_huitong_features_driver_gas_vm_GasStationDetailViewModel = "com.selnenia.huitong.features.driver.gas.vm.GasStationDetailViewModel";

      static String com_selnenia_huitong_features_driver_mine_vm_IdentityAuthViewModel = "com.selnenia.huitong.features.driver.mine.vm.IdentityAuthViewModel";

      static String com_selnenia_huitong_features_driver_mine_vm_DriverInfoAuthViewModel = "com.selnenia.huitong.features.driver.mine.vm.DriverInfoAuthViewModel";

      static String com_selnenia_huitong_features_common_user_vm_ChoiceDialogViewModel = "com.selnenia.huitong.features.common.user.vm.ChoiceDialogViewModel";

      static String com_selnenia_huitong_features_driver_waybill_vm_WaybillDetailViewModel = "com.selnenia.huitong.features.driver.waybill.vm.WaybillDetailViewModel";

      static String com_selnenia_huitong_features_driver_mine_vm_WalletViewModel = "com.selnenia.huitong.features.driver.mine.vm.WalletViewModel";

      static String com_selnenia_huitong_features_common_user_vm_RegisterViewModel = "com.selnenia.huitong.features.common.user.vm.RegisterViewModel";

      static String com_selnenia_huitong_features_driver_mine_vm_WalletSettlementTargetViewModel = "com.selnenia.huitong.features.driver.mine.vm.WalletSettlementTargetViewModel";

      static String com_selnenia_huitong_features_driver_mine_vm_CustomerEngageCoreHistoryViewModel = "com.selnenia.huitong.features.driver.mine.vm.CustomerEngageCoreHistoryViewModel";

      static String com_selnenia_huitong_features_driver_gas_vm_TransactionRecordsViewModel = "com.selnenia.huitong.features.driver.gas.vm.TransactionRecordsViewModel";

      static String com_selnenia_huitong_features_driver_mine_vm_EContractDetailViewModel = "com.selnenia.huitong.features.driver.mine.vm.EContractDetailViewModel";

      static String com_selnenia_huitong_features_driver_gas_vm_PaymentQRCodeViewModel = "com.selnenia.huitong.features.driver.gas.vm.PaymentQRCodeViewModel";

      static String com_selnenia_huitong_features_driver_gas_vm_GasStationListViewModel = "com.selnenia.huitong.features.driver.gas.vm.GasStationListViewModel";

      static String com_selnenia_huitong_features_driver_waybill_vm_EvaluationViewModel = "com.selnenia.huitong.features.driver.waybill.vm.EvaluationViewModel";

      static String com_selnenia_huitong_features_driver_mine_vm_WalletWithdrawViewModel = "com.selnenia.huitong.features.driver.mine.vm.WalletWithdrawViewModel";

      static String com_selnenia_huitong_features_driver_mine_vm_CareerInformationViewModel = "com.selnenia.huitong.features.driver.mine.vm.CareerInformationViewModel";

      static String com_selnenia_huitong_features_driver_order_vm_OrderDetailViewModel = "com.selnenia.huitong.features.driver.order.vm.OrderDetailViewModel";

      static String com_selnenia_huitong_features_driver_waybill_vm_UploadWaybillInvoiceViewModel = "com.selnenia.huitong.features.driver.waybill.vm.UploadWaybillInvoiceViewModel";

      static String com_selnenia_huitong_features_driver_mine_vm_PersonalInformationViewModel = "com.selnenia.huitong.features.driver.mine.vm.PersonalInformationViewModel";

      static String com_selnenia_huitong_features_driver_mine_vm_DriverGradeViewModel = "com.selnenia.huitong.features.driver.mine.vm.DriverGradeViewModel";

      /**
       * Key for the mine.ui WithdrawDetailsViewModel; it must match the string in the activity
       * component's key class exactly.
       */
      static String com_selnenia_huitong_features_driver_mine_ui_WithdrawDetailsViewModel = "com.selnenia.huitong.features.driver.mine.ui.WithdrawDetailsViewModel";

      static String com_selnenia_huitong_features_driver_mine_vm_VehicleAuthViewModel = "com.selnenia.huitong.features.driver.mine.vm.VehicleAuthViewModel";

      static String com_selnenia_huitong_features_common_user_vm_WebViewModel = "com.selnenia.huitong.features.common.user.vm.WebViewModel";

      static String com_selnenia_huitong_features_driver_waybill_vm_WaybillStatusViewModel = "com.selnenia.huitong.features.driver.waybill.vm.WaybillStatusViewModel";

      static String com_selnenia_huitong_features_driver_waybill_vm_DefaultApplicationViewModel = "com.selnenia.huitong.features.driver.waybill.vm.DefaultApplicationViewModel";

      static String com_selnenia_huitong_features_driver_mine_vm_CardBindingViewModel = "com.selnenia.huitong.features.driver.mine.vm.CardBindingViewModel";

      static String com_selnenia_huitong_features_driver_waybill_vm_WaybillDetailEndedViewModel = "com.selnenia.huitong.features.driver.waybill.vm.WaybillDetailEndedViewModel";

      static String com_selnenia_huitong_features_driver_mine_vm_ChangePhoneViewModel = "com.selnenia.huitong.features.driver.mine.vm.ChangePhoneViewModel";

      static String com_selnenia_huitong_features_common_user_vm_SplashScreenViewModel = "com.selnenia.huitong.features.common.user.vm.SplashScreenViewModel";

      static String com_selnenia_huitong_features_driver_gas_vm_GasMoneyViewModel = "com.selnenia.huitong.features.driver.gas.vm.GasMoneyViewModel";

      static String com_selnenia_huitong_features_common_demo_vm_DemoViewModel = "com.selnenia.huitong.features.common.demo.vm.DemoViewModel";

      static String com_selnenia_huitong_features_driver_mine_vm_AccountManagementViewModel = "com.selnenia.huitong.features.driver.mine.vm.AccountManagementViewModel";

      static String com_selnenia_huitong_features_driver_home_ui_HomeViewModel = "com.selnenia.huitong.features.driver.home.ui.HomeViewModel";

      static String com_selnenia_huitong_features_driver_waybill_vm_LocationReportViewModel = "com.selnenia.huitong.features.driver.waybill.vm.LocationReportViewModel";

      static String com_selnenia_huitong_features_driver_waybill_vm_ConfirmPoundViewModel = "com.selnenia.huitong.features.driver.waybill.vm.ConfirmPoundViewModel";

      static String com_selnenia_huitong_features_common_user_vm_ChangePwdViewModel = "com.selnenia.huitong.features.common.user.vm.ChangePwdViewModel";

      static String com_selnenia_huitong_features_driver_order_vm_LinesViewModel = "com.selnenia.huitong.features.driver.order.vm.LinesViewModel";

      static String com_selnenia_huitong_features_driver_order_vm_GrabOrderViewModel = "com.selnenia.huitong.features.driver.order.vm.GrabOrderViewModel";

      static String com_selnenia_huitong_features_driver_mine_vm_AuthStatusViewModel = "com.selnenia.huitong.features.driver.mine.vm.AuthStatusViewModel";

      static String com_selnenia_huitong_features_driver_mine_vm_VehicleListViewModel = "com.selnenia.huitong.features.driver.mine.vm.VehicleListViewModel";

      static String com_selnenia_huitong_features_driver_order_vm_SteelPlateReferencePriceViewModel = "com.selnenia.huitong.features.driver.order.vm.SteelPlateReferencePriceViewModel";

      static String com_selnenia_huitong_features_driver_mine_vm_HistoryContractViewModel = "com.selnenia.huitong.features.driver.mine.vm.HistoryContractViewModel";

      static String com_selnenia_huitong_features_driver_mine_vm_MineViewModel = "com.selnenia.huitong.features.driver.mine.vm.MineViewModel";

      static String com_selnenia_huitong_features_driver_mine_vm_WalletBankCardViewModel = "com.selnenia.huitong.features.driver.mine.vm.WalletBankCardViewModel";

      PushSettingsViewModel com_selnenia_huitong_features_driver_pushsettings_vm_PushSettingsViewModel2;

      GasOrderViewModel com_selnenia_huitong_features_driver_gas_vm_GasOrderViewModel2;

      CustomerEngageCoreSendViewModel com_selnenia_huitong_features_driver_mine_vm_CustomerEngageCoreSendViewModel2;

      ElectronicContractViewModel com_selnenia_huitong_features_driver_mine_vm_ElectronicContractViewModel2;

      BankBranchViewModel com_selnenia_huitong_features_driver_mine_vm_BankBranchViewModel2;

      WaybillFeeViewModel com_selnenia_huitong_features_driver_waybill_vm_WaybillFeeViewModel2;

      WaybillViewModel com_selnenia_huitong_features_driver_waybill_vm_WaybillViewModel2;

      IncomeDetailsViewModel com_selnenia_huitong_features_driver_mine_vm_IncomeDetailsViewModel2;

      QRCodeScanViewModel com_selnenia_huitong_features_common_user_vm_QRCodeScanViewModel2;

      LoginViewModel com_selnenia_huitong_features_common_user_vm_LoginViewModel2;

      GrabOrderRecordViewModel com_selnenia_huitong_features_driver_order_vm_GrabOrderRecordViewModel2;

      QueueUpViewModel com_selnenia_huitong_features_driver_waybill_vm_QueueUpViewModel2;

      GasStationDetailViewModel com_selnenia_huitong_features_driver_gas_vm_GasStationDetailViewModel2;

      IdentityAuthViewModel com_selnenia_huitong_features_driver_mine_vm_IdentityAuthViewModel2;

      DriverInfoAuthViewModel com_selnenia_huitong_features_driver_mine_vm_DriverInfoAuthViewModel2;

      ChoiceDialogViewModel com_selnenia_huitong_features_common_user_vm_ChoiceDialogViewModel2;

      WaybillDetailViewModel com_selnenia_huitong_features_driver_waybill_vm_WaybillDetailViewModel2;

      WalletViewModel com_selnenia_huitong_features_driver_mine_vm_WalletViewModel2;

      RegisterViewModel com_selnenia_huitong_features_common_user_vm_RegisterViewModel2;

      WalletSettlementTargetViewModel com_selnenia_huitong_features_driver_mine_vm_WalletSettlementTargetViewModel2;

      CustomerEngageCoreHistoryViewModel com_selnenia_huitong_features_driver_mine_vm_CustomerEngageCoreHistoryViewModel2;

      TransactionRecordsViewModel com_selnenia_huitong_features_driver_gas_vm_TransactionRecordsViewModel2;

      EContractDetailViewModel com_selnenia_huitong_features_driver_mine_vm_EContractDetailViewModel2;

      PaymentQRCodeViewModel com_selnenia_huitong_features_driver_gas_vm_PaymentQRCodeViewModel2;

      GasStationListViewModel com_selnenia_huitong_features_driver_gas_vm_GasStationListViewModel2;

      EvaluationViewModel com_selnenia_huitong_features_driver_waybill_vm_EvaluationViewModel2;

      WalletWithdrawViewModel com_selnenia_huitong_features_driver_mine_vm_WalletWithdrawViewModel2;

      CareerInformationViewModel com_selnenia_huitong_features_driver_mine_vm_CareerInformationViewModel2;

      OrderDetailViewModel com_selnenia_huitong_features_driver_order_vm_OrderDetailViewModel2;

      UploadWaybillInvoiceViewModel com_selnenia_huitong_features_driver_waybill_vm_UploadWaybillInvoiceViewModel2;

      PersonalInformationViewModel com_selnenia_huitong_features_driver_mine_vm_PersonalInformationViewModel2;

      DriverGradeViewModel com_selnenia_huitong_features_driver_mine_vm_DriverGradeViewModel2;

      WithdrawDetailsViewModel com_selnenia_huitong_features_driver_mine_ui_WithdrawDetailsViewModel2;

      VehicleAuthViewModel com_selnenia_huitong_features_driver_mine_vm_VehicleAuthViewModel2;

      WebViewModel com_selnenia_huitong_features_common_user_vm_WebViewModel2;

      WaybillStatusViewModel com_selnenia_huitong_features_driver_waybill_vm_WaybillStatusViewModel2;

      DefaultApplicationViewModel com_selnenia_huitong_features_driver_waybill_vm_DefaultApplicationViewModel2;

      CardBindingViewModel com_selnenia_huitong_features_driver_mine_vm_CardBindingViewModel2;

      WaybillDetailEndedViewModel com_selnenia_huitong_features_driver_waybill_vm_WaybillDetailEndedViewModel2;

      ChangePhoneViewModel com_selnenia_huitong_features_driver_mine_vm_ChangePhoneViewModel2;

      SplashScreenViewModel com_selnenia_huitong_features_common_user_vm_SplashScreenViewModel2;

      GasMoneyViewModel com_selnenia_huitong_features_driver_gas_vm_GasMoneyViewModel2;

      DemoViewModel com_selnenia_huitong_features_common_demo_vm_DemoViewModel2;

      AccountManagementViewModel com_selnenia_huitong_features_driver_mine_vm_AccountManagementViewModel2;

      HomeViewModel com_selnenia_huitong_features_driver_home_ui_HomeViewModel2;

      LocationReportViewModel com_selnenia_huitong_features_driver_waybill_vm_LocationReportViewModel2;

      ConfirmPoundViewModel com_selnenia_huitong_features_driver_waybill_vm_ConfirmPoundViewModel2;

      ChangePwdViewModel com_selnenia_huitong_features_common_user_vm_ChangePwdViewModel2;

      LinesViewModel com_selnenia_huitong_features_driver_order_vm_LinesViewModel2;

      GrabOrderViewModel com_selnenia_huitong_features_driver_order_vm_GrabOrderViewModel2;

      AuthStatusViewModel com_selnenia_huitong_features_driver_mine_vm_AuthStatusViewModel2;

      VehicleListViewModel com_selnenia_huitong_features_driver_mine_vm_VehicleListViewModel2;

      SteelPlateReferencePriceViewModel com_selnenia_huitong_features_driver_order_vm_SteelPlateReferencePriceViewModel2;

      HistoryContractViewModel com_selnenia_huitong_features_driver_mine_vm_HistoryContractViewModel2;

      MineViewModel com_selnenia_huitong_features_driver_mine_vm_MineViewModel2;

      WalletBankCardViewModel com_selnenia_huitong_features_driver_mine_vm_WalletBankCardViewModel2;
    }
  }

  // Retained component: the parent of activity and ViewModel components, holding one lazily
  // created ActivityRetainedLifecycle for as long as this component exists.
  private static final class ActivityRetainedCImpl extends App_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Wrapped in DoubleCheck, so every getActivityRetainedLifecycle() call on this component
     * returns the same lifecycle object, created on the first call.
     */
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      // The provider must be in place before getActivityRetainedLifecycle() can be called, so
      // setup happens inside the constructor.
      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // Id 0 selects the only case in this component's own SwitchingProvider.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Returns a new activity builder each time; all activity components built from one retained
      // component share this retained component and the root as parents.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Same id-dispatch scheme as the ViewModel component, with a single case; being nested here,
     * its ids are independent of the other SwitchingProvider classes, where id 0 builds something
     * else.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // Delegates to the library's lifecycle module factory; caching is done by the
          // DoubleCheck wrapper, not here, so calling get() on this provider unwrapped would
          // create a new lifecycle each time.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // Unreachable while the only id used is 0.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Service component: its constructor only stores the root, and it exposes no inject methods or
  // bindings of its own.
  private static final class ServiceCImpl extends App_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }

  // Root component: owns the two modules and the five cached bindings, injects App, and creates
  // the builders for retained and service components. Every deeper component reaches these caches
  // through its singletonCImpl reference, which is why they are shared app-wide.
  private static final class SingletonCImpl extends App_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    private final NetworkModule networkModule;

    /**
     * Always this; passed to every SwitchingProvider so get() can reach the modules and the other
     * cached providers.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Cached OkHttpClient, created from NetworkModule on first use and then reused by the
     * AppService provider.
     */
    private Provider<OkHttpClient> provideOkHttpClientProvider;

    /**
     * Cached AppService; every repository in the graph is built around this single instance.
     */
    private Provider<AppService> provideAppServiceProvider;

    /**
     * Cached PushTokenManager, shared by App and by the Login, PushSettings and SplashScreen
     * ViewModels.
     */
    private Provider<PushTokenManager> pushTokenManagerProvider;

    /**
     * Cached TestLocalStorage; only LocalStorageActivity's injection reads it.
     */
    private Provider<TestLocalStorage> testLocalStorageProvider;

    /**
     * Cached EventBus injected into the activities and fragments whose helpers call
     * injectMEventBus.
     */
    private Provider<EventBus> provideEventBusProvider;

    /**
     * Stores both modules in final fields, which cases 0 to 2 of the root SwitchingProvider read
     * when they run.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam,
        NetworkModule networkModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      this.networkModule = networkModuleParam;
      // initialize() assigns the five providers but builds nothing; values appear on the first
      // get(), so the network stack is not created until App or some screen asks for it.
      initialize(applicationContextModuleParam, networkModuleParam);

    }

    /**
     * A new PushRepository per call; it is called only from the PushTokenManager case, and since
     * that provider is cached, one PushRepository exists per root in practice.
     */
    private PushRepository pushRepository() {
      return new PushRepository(provideAppServiceProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam,
        final NetworkModule networkModuleParam) {
      // Assignment order does not affect correctness: each SwitchingProvider reads its
      // dependencies from the root's fields only inside get(), and no get() happens before
      // initialize() returns. The ids do not follow field order; id 2 here is OkHttpClient.
      this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 2));
      // AppService's provider has id 1; its get() pulls provideOkHttpClientProvider, so the first
      // AppService request also creates the OkHttpClient.
      this.provideAppServiceProvider = DoubleCheck.provider(new SwitchingProvider<AppService>(singletonCImpl, 1));
      // Id 0 builds PushTokenManager, which reaches the AppService chain through pushRepository().
      this.pushTokenManagerProvider = DoubleCheck.provider(new SwitchingProvider<PushTokenManager>(singletonCImpl, 0));
      // Id 3: TestLocalStorage takes no dependencies.
      this.testLocalStorageProvider = DoubleCheck.provider(new SwitchingProvider<TestLocalStorage>(singletonCImpl, 3));
      // Id 4: EventBus comes from a static module factory that takes no arguments.
      this.provideEventBusProvider = DoubleCheck.provider(new SwitchingProvider<EventBus>(singletonCImpl, 4));
    }

    /**
     * App's only injected member is the PushTokenManager, so the first injection of App sets off
     * the chain Context, AppService, OkHttpClient.
     */
    @Override
    public void injectApp(App app) {
      injectApp2(app);
    }

    /**
     * Returns an empty set, so this component contributes no value for that Hilt flag.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return Collections.<Boolean>emptySet();
    }

    /**
     * Each call returns a new retained-component builder; the caller must set a
     * SavedStateHandleHolder before build().
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * Each call returns a new service builder; the caller must set the Service before build().
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Exposes the cached PushTokenManager to anything holding the component, returning the same
     * object App and the ViewModels receive.
     */
    @Override
    public PushTokenManager pushTokenManager() {
      return pushTokenManagerProvider.get();
    }

    /**
     * Reads the cached provider, so repeated injections, even into a second App object, all
     * receive the same PushTokenManager.
     */
    private App injectApp2(App instance) {
      App_MembersInjector.injectPushTokenManager(instance, pushTokenManagerProvider.get());
      return instance;
    }

    /**
     * Root-level dispatcher: ids 0 to 4 each build one cached binding, and every instance is
     * wrapped in DoubleCheck in initialize(), so each case runs once per root component when
     * reached through those fields.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.selnenia.huitong.features.common.push.PushTokenManager 
          // Trace of a first request: case 0 asks the context module for the application Context,
          // then pushRepository() calls provideAppServiceProvider.get(), which runs case 1, which
          // calls provideOkHttpClientProvider.get(), which runs case 2. The three results are then
          // cached, and later requests return them without re-entering these cases.
          return (T) new PushTokenManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.pushRepository());

          case 1: // com.selnenia.huitong.api.AppService 
          // The module instance stored in the root is passed in, so a NetworkModule given to the
          // builder is the one used here.
          return (T) NetworkModule_ProvideAppServiceFactory.provideAppService(singletonCImpl.networkModule, singletonCImpl.provideOkHttpClientProvider.get());

          case 2: // okhttp3.OkHttpClient 
          // Builds the client from the same module instance; it takes nothing else from the graph,
          // so it ends the AppService chain.
          return (T) NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(singletonCImpl.networkModule);

          case 3: // com.selnenia.huitong.features.common.demo.data.TestLocalStorage 
          // Constructed directly with no arguments.
          return (T) new TestLocalStorage();

          case 4: // com.selnenia.huitong.eventbus.EventBus 
          // Static factory call; no module instance is held for the event bus, unlike
          // NetworkModule.
          return (T) EventBusModule_ProvideEventBusFactory.provideEventBus();

          // Unreachable while initialize() only assigns ids 0 to 4; the thrown error carries the
          // id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
