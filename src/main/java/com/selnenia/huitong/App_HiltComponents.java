/*
 * Declares the app's dependency-injection component tree as nested Dagger types. The tree runs
 * from a singleton root to activity-retained and service children, then to activity and ViewModel
 * children, then to fragment and view levels below those. Each child is attached to its parent by
 * a small module that names it under subcomponents and binds its Builder to the matching Hilt
 * builder interface. Hilt's component managers reach those builders through entry-point interfaces
 * the parent implements, so component creation flows from the application down to each screen.
 * Screens and dialogs are injected through the per-class injector interfaces each component
 * implements.
 */
package com.selnenia.huitong;

import com.selnenia.huitong.di.EventBusModule;
import com.selnenia.huitong.di.NetworkModule;
import com.selnenia.huitong.features.common.demo.ui.DemoActivity_GeneratedInjector;
import com.selnenia.huitong.features.common.demo.ui.DialogActivity_GeneratedInjector;
import com.selnenia.huitong.features.common.demo.ui.ImageSelectorActivity_GeneratedInjector;
import com.selnenia.huitong.features.common.demo.ui.LocalStorageActivity_GeneratedInjector;
import com.selnenia.huitong.features.common.demo.ui.LocationActivity_GeneratedInjector;
import com.selnenia.huitong.features.common.demo.vm.DemoViewModel_HiltModules;
import com.selnenia.huitong.features.common.push.PushEntryPoint;
import com.selnenia.huitong.features.common.user.ui.ChangePwdActivity_GeneratedInjector;
import com.selnenia.huitong.features.common.user.ui.GuideActivity_GeneratedInjector;
import com.selnenia.huitong.features.common.user.ui.LoginActivity_GeneratedInjector;
import com.selnenia.huitong.features.common.user.ui.PersonalInfoActivity_GeneratedInjector;
import com.selnenia.huitong.features.common.user.ui.QRCodeScanActivity_GeneratedInjector;
import com.selnenia.huitong.features.common.user.ui.RegisterActivity_GeneratedInjector;
import com.selnenia.huitong.features.common.user.ui.SplashScreenActivity_GeneratedInjector;
import com.selnenia.huitong.features.common.user.ui.UploadDialogFragment_GeneratedInjector;
import com.selnenia.huitong.features.common.user.ui.WebViewActivity_GeneratedInjector;
import com.selnenia.huitong.features.common.user.vm.ChangePwdViewModel_HiltModules;
import com.selnenia.huitong.features.common.user.vm.ChoiceDialogViewModel_HiltModules;
import com.selnenia.huitong.features.common.user.vm.LoginViewModel_HiltModules;
import com.selnenia.huitong.features.common.user.vm.QRCodeScanViewModel_HiltModules;
import com.selnenia.huitong.features.common.user.vm.RegisterViewModel_HiltModules;
import com.selnenia.huitong.features.common.user.vm.SplashScreenViewModel_HiltModules;
import com.selnenia.huitong.features.common.user.vm.WebViewModel_HiltModules;
import com.selnenia.huitong.features.driver.gas.ui.GasFragment_GeneratedInjector;
import com.selnenia.huitong.features.driver.gas.ui.GasOrderPaySuccessActivity_GeneratedInjector;
import com.selnenia.huitong.features.driver.gas.ui.GasStationCertActivity_GeneratedInjector;
import com.selnenia.huitong.features.driver.gas.ui.GasStationDetailActivity_GeneratedInjector;
import com.selnenia.huitong.features.driver.gas.ui.GasStationFragment_GeneratedInjector;
import com.selnenia.huitong.features.driver.gas.ui.GasTypeDialog_GeneratedInjector;
import com.selnenia.huitong.features.driver.gas.ui.PaymentQRCodeActivity_GeneratedInjector;
import com.selnenia.huitong.features.driver.gas.ui.SearchGasStationActivity_GeneratedInjector;
import com.selnenia.huitong.features.driver.gas.ui.ThirdPartyGasStationDetailActivity_GeneratedInjector;
import com.selnenia.huitong.features.driver.gas.ui.TransactionRecordsActivity_GeneratedInjector;
import com.selnenia.huitong.features.driver.gas.vm.GasMoneyViewModel_HiltModules;
import com.selnenia.huitong.features.driver.gas.vm.GasOrderViewModel_HiltModules;
import com.selnenia.huitong.features.driver.gas.vm.GasStationDetailViewModel_HiltModules;
import com.selnenia.huitong.features.driver.gas.vm.GasStationListViewModel_HiltModules;
import com.selnenia.huitong.features.driver.gas.vm.PaymentQRCodeViewModel_HiltModules;
import com.selnenia.huitong.features.driver.gas.vm.TransactionRecordsViewModel_HiltModules;
import com.selnenia.huitong.features.driver.home.ui.HomeActivity_GeneratedInjector;
import com.selnenia.huitong.features.driver.home.ui.HomeViewModel_HiltModules;
import com.selnenia.huitong.features.driver.mine.ui.AccountManagementActivity_GeneratedInjector;
import com.selnenia.huitong.features.driver.mine.ui.AuthStatusActivity_GeneratedInjector;
import com.selnenia.huitong.features.driver.mine.ui.BankAreaActivity_GeneratedInjector;
import com.selnenia.huitong.features.driver.mine.ui.BankBranchActivity_GeneratedInjector;
import com.selnenia.huitong.features.driver.mine.ui.CardBindingActivity_GeneratedInjector;
import com.selnenia.huitong.features.driver.mine.ui.CareerInformationFragment_GeneratedInjector;
import com.selnenia.huitong.features.driver.mine.ui.ChangePhoneActivity_GeneratedInjector;
import com.selnenia.huitong.features.driver.mine.ui.CustomerEngageCoreActivity_GeneratedInjector;
import com.selnenia.huitong.features.driver.mine.ui.CustomerEngageCoreHistoryActivity_GeneratedInjector;
import com.selnenia.huitong.features.driver.mine.ui.CustomerEngageCoreHistoryDetailActivity_GeneratedInjector;
import com.selnenia.huitong.features.driver.mine.ui.CustomerEngageCoreSendActivity_GeneratedInjector;
import com.selnenia.huitong.features.driver.mine.ui.DriverGradeActivity_GeneratedInjector;
import com.selnenia.huitong.features.driver.mine.ui.EContractDetailActivity_GeneratedInjector;
import com.selnenia.huitong.features.driver.mine.ui.ElectronicContractActivity_GeneratedInjector;
import com.selnenia.huitong.features.driver.mine.ui.HistoryContractActivity_GeneratedInjector;
import com.selnenia.huitong.features.driver.mine.ui.IdentityAuthActivity_GeneratedInjector;
import com.selnenia.huitong.features.driver.mine.ui.IncomeDetailsFragment_GeneratedInjector;
import com.selnenia.huitong.features.driver.mine.ui.MineFragment_GeneratedInjector;
import com.selnenia.huitong.features.driver.mine.ui.PersonalInformationFragment_GeneratedInjector;
import com.selnenia.huitong.features.driver.mine.ui.ServiceNormalActivity_GeneratedInjector;
import com.selnenia.huitong.features.driver.mine.ui.ServiceProtocolActivity_GeneratedInjector;
import com.selnenia.huitong.features.driver.mine.ui.VehicleAuthActivity_GeneratedInjector;
import com.selnenia.huitong.features.driver.mine.ui.VehicleInformationFragment_GeneratedInjector;
import com.selnenia.huitong.features.driver.mine.ui.VehicleListActivity_GeneratedInjector;
import com.selnenia.huitong.features.driver.mine.ui.WalletAccountDetailActivity_GeneratedInjector;
import com.selnenia.huitong.features.driver.mine.ui.WalletActivity_GeneratedInjector;
import com.selnenia.huitong.features.driver.mine.ui.WalletBankCardActivity_GeneratedInjector;
import com.selnenia.huitong.features.driver.mine.ui.WalletSettlementTargetActivity_GeneratedInjector;
import com.selnenia.huitong.features.driver.mine.ui.WalletWithDrawActivity_GeneratedInjector;
import com.selnenia.huitong.features.driver.mine.ui.WithdrawDetailsFragment_GeneratedInjector;
import com.selnenia.huitong.features.driver.mine.ui.WithdrawDetailsViewModel_HiltModules;
import com.selnenia.huitong.features.driver.mine.vm.AccountManagementViewModel_HiltModules;
import com.selnenia.huitong.features.driver.mine.vm.AuthStatusViewModel_HiltModules;
import com.selnenia.huitong.features.driver.mine.vm.BankBranchViewModel_HiltModules;
import com.selnenia.huitong.features.driver.mine.vm.CardBindingViewModel_HiltModules;
import com.selnenia.huitong.features.driver.mine.vm.CareerInformationViewModel_HiltModules;
import com.selnenia.huitong.features.driver.mine.vm.ChangePhoneViewModel_HiltModules;
import com.selnenia.huitong.features.driver.mine.vm.CustomerEngageCoreHistoryViewModel_HiltModules;
import com.selnenia.huitong.features.driver.mine.vm.CustomerEngageCoreSendViewModel_HiltModules;
import com.selnenia.huitong.features.driver.mine.vm.DriverGradeViewModel_HiltModules;
import com.selnenia.huitong.features.driver.mine.vm.DriverInfoAuthViewModel_HiltModules;
import com.selnenia.huitong.features.driver.mine.vm.EContractDetailViewModel_HiltModules;
import com.selnenia.huitong.features.driver.mine.vm.ElectronicContractViewModel_HiltModules;
import com.selnenia.huitong.features.driver.mine.vm.HistoryContractViewModel_HiltModules;
import com.selnenia.huitong.features.driver.mine.vm.IdentityAuthViewModel_HiltModules;
import com.selnenia.huitong.features.driver.mine.vm.IncomeDetailsViewModel_HiltModules;
import com.selnenia.huitong.features.driver.mine.vm.MineViewModel_HiltModules;
import com.selnenia.huitong.features.driver.mine.vm.PersonalInformationViewModel_HiltModules;
import com.selnenia.huitong.features.driver.mine.vm.VehicleAuthViewModel_HiltModules;
import com.selnenia.huitong.features.driver.mine.vm.VehicleListViewModel_HiltModules;
import com.selnenia.huitong.features.driver.mine.vm.WalletBankCardViewModel_HiltModules;
import com.selnenia.huitong.features.driver.mine.vm.WalletSettlementTargetViewModel_HiltModules;
import com.selnenia.huitong.features.driver.mine.vm.WalletViewModel_HiltModules;
import com.selnenia.huitong.features.driver.mine.vm.WalletWithdrawViewModel_HiltModules;
import com.selnenia.huitong.features.driver.order.ui.GrabOrderFragment_GeneratedInjector;
import com.selnenia.huitong.features.driver.order.ui.GrabOrderRecordActivity_GeneratedInjector;
import com.selnenia.huitong.features.driver.order.ui.LinesActivity_GeneratedInjector;
import com.selnenia.huitong.features.driver.order.ui.OrderDetailActivity_GeneratedInjector;
import com.selnenia.huitong.features.driver.order.ui.SpecificationDetailsActivity_GeneratedInjector;
import com.selnenia.huitong.features.driver.order.ui.SpecificationListDialog_GeneratedInjector;
import com.selnenia.huitong.features.driver.order.ui.SteelPlateReferencePriceActivity_GeneratedInjector;
import com.selnenia.huitong.features.driver.order.vm.GrabOrderRecordViewModel_HiltModules;
import com.selnenia.huitong.features.driver.order.vm.GrabOrderViewModel_HiltModules;
import com.selnenia.huitong.features.driver.order.vm.LinesViewModel_HiltModules;
import com.selnenia.huitong.features.driver.order.vm.OrderDetailViewModel_HiltModules;
import com.selnenia.huitong.features.driver.order.vm.SteelPlateReferencePriceViewModel_HiltModules;
import com.selnenia.huitong.features.driver.pushsettings.ui.PushSettingsActivity_GeneratedInjector;
import com.selnenia.huitong.features.driver.pushsettings.vm.PushSettingsViewModel_HiltModules;
import com.selnenia.huitong.features.driver.waybill.ui.ConfirmPoundActivity_GeneratedInjector;
import com.selnenia.huitong.features.driver.waybill.ui.DefaultApplicationActivity_GeneratedInjector;
import com.selnenia.huitong.features.driver.waybill.ui.EvaluationActivity_GeneratedInjector;
import com.selnenia.huitong.features.driver.waybill.ui.QueueUpActivity_GeneratedInjector;
import com.selnenia.huitong.features.driver.waybill.ui.UploadWaybillInvoiceActivity_GeneratedInjector;
import com.selnenia.huitong.features.driver.waybill.ui.WaybillDetailEndedActivity_GeneratedInjector;
import com.selnenia.huitong.features.driver.waybill.ui.WaybillDetailInProgressActivity_GeneratedInjector;
import com.selnenia.huitong.features.driver.waybill.ui.WaybillFeeBottomDialog_GeneratedInjector;
import com.selnenia.huitong.features.driver.waybill.ui.WaybillFragment_GeneratedInjector;
import com.selnenia.huitong.features.driver.waybill.ui.WaybillListFragment_GeneratedInjector;
import com.selnenia.huitong.features.driver.waybill.ui.WaybillSearchActivity_GeneratedInjector;
import com.selnenia.huitong.features.driver.waybill.vm.ConfirmPoundViewModel_HiltModules;
import com.selnenia.huitong.features.driver.waybill.vm.DefaultApplicationViewModel_HiltModules;
import com.selnenia.huitong.features.driver.waybill.vm.EvaluationViewModel_HiltModules;
import com.selnenia.huitong.features.driver.waybill.vm.LocationReportViewModel_HiltModules;
import com.selnenia.huitong.features.driver.waybill.vm.QueueUpViewModel_HiltModules;
import com.selnenia.huitong.features.driver.waybill.vm.UploadWaybillInvoiceViewModel_HiltModules;
import com.selnenia.huitong.features.driver.waybill.vm.WaybillDetailEndedViewModel_HiltModules;
import com.selnenia.huitong.features.driver.waybill.vm.WaybillDetailViewModel_HiltModules;
import com.selnenia.huitong.features.driver.waybill.vm.WaybillFeeViewModel_HiltModules;
import com.selnenia.huitong.features.driver.waybill.vm.WaybillStatusViewModel_HiltModules;
import com.selnenia.huitong.features.driver.waybill.vm.WaybillViewModel_HiltModules;
import com.selnenia.huitong.widget.DisclaimerDialogFragment_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivitySavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Serves only as a namespace. The nested types hold no state and are connected purely through
 * Dagger annotations, so reordering the declarations in this file does not change the graph. What
 * changes the graph is which modules each annotation lists and which interfaces each component
 * implements.
 */
public final class App_HiltComponents {
  /**
   * The constructor is private so the holder is never instantiated; Dagger works only with the
   * nested types.
   */
  private App_HiltComponents() {
  }

  /**
   * Fragment-level component, made a child of ActivityC because ActivityC lists
   * FragmentCBuilderModule. Its bindings can therefore see activity, retained and singleton
   * bindings. Each injector interface below gives FragmentC an inject method for one fragment or
   * dialog, so a fragment can be injected here only if its injector appears in this list. Its
   * module adds ViewWithFragmentC beneath it, and ViewWithFragmentComponentBuilderEntryPoint is
   * how views inside a fragment reach that builder. FragmentEntryPoint hands each fragment its
   * default ViewModel factory.
   */
  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class
      }
  )
  public abstract static class FragmentC implements UploadDialogFragment_GeneratedInjector,
      GasFragment_GeneratedInjector,
      GasStationFragment_GeneratedInjector,
      GasTypeDialog_GeneratedInjector,
      CareerInformationFragment_GeneratedInjector,
      IncomeDetailsFragment_GeneratedInjector,
      MineFragment_GeneratedInjector,
      PersonalInformationFragment_GeneratedInjector,
      VehicleInformationFragment_GeneratedInjector,
      WithdrawDetailsFragment_GeneratedInjector,
      GrabOrderFragment_GeneratedInjector,
      SpecificationListDialog_GeneratedInjector,
      WaybillFeeBottomDialog_GeneratedInjector,
      WaybillFragment_GeneratedInjector,
      WaybillListFragment_GeneratedInjector,
      DisclaimerDialogFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Dagger implements this builder, and FragmentCBuilderModule binds it to
    // FragmentComponentBuilder. FragmentComponentManager requests that type through ActivityC's
    // FragmentComponentBuilderEntryPoint, so a FragmentC can only be built from an existing
    // ActivityC.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Component for views created with a fragment context. It is a child of FragmentC through
   * ViewWithFragmentCBuilderModule, so it sees fragment, activity, retained and singleton
   * bindings. It implements no injector interfaces, so no app view class is injected through it in
   * this tree.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Bound to ViewWithFragmentComponentBuilder in ViewWithFragmentCBuilderModule.
     * ViewComponentManager obtains it from the enclosing FragmentC through
     * ViewWithFragmentComponentBuilderEntryPoint, so this builder needs a live FragmentC above it.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Component that owns ViewModel instances. It is a child of ActivityRetainedC through
   * ViewModelCBuilderModule, so a ViewModel can depend on retained and singleton bindings but not
   * on activity or fragment bindings. Each BindsModule contributes one ViewModel to the provider
   * map that ViewModelFactoriesEntryPoint exposes, and HiltViewModelFactory reads that map to
   * create the requested class. HiltWrapper_HiltViewModelFactory_ViewModelModule is the one entry
   * not tied to a single ViewModel. The KeyModule list in ActivityRetainedC names the same set of
   * ViewModels, so adding or removing one here has a counterpart entry there.
   */
  @Subcomponent(
      modules = {
          AccountManagementViewModel_HiltModules.BindsModule.class,
          AuthStatusViewModel_HiltModules.BindsModule.class,
          BankBranchViewModel_HiltModules.BindsModule.class,
          CardBindingViewModel_HiltModules.BindsModule.class,
          CareerInformationViewModel_HiltModules.BindsModule.class,
          ChangePhoneViewModel_HiltModules.BindsModule.class,
          ChangePwdViewModel_HiltModules.BindsModule.class,
          ChoiceDialogViewModel_HiltModules.BindsModule.class,
          ConfirmPoundViewModel_HiltModules.BindsModule.class,
          CustomerEngageCoreHistoryViewModel_HiltModules.BindsModule.class,
          CustomerEngageCoreSendViewModel_HiltModules.BindsModule.class,
          DefaultApplicationViewModel_HiltModules.BindsModule.class,
          DemoViewModel_HiltModules.BindsModule.class,
          DriverGradeViewModel_HiltModules.BindsModule.class,
          DriverInfoAuthViewModel_HiltModules.BindsModule.class,
          EContractDetailViewModel_HiltModules.BindsModule.class,
          ElectronicContractViewModel_HiltModules.BindsModule.class,
          EvaluationViewModel_HiltModules.BindsModule.class,
          GasMoneyViewModel_HiltModules.BindsModule.class,
          GasOrderViewModel_HiltModules.BindsModule.class,
          GasStationDetailViewModel_HiltModules.BindsModule.class,
          GasStationListViewModel_HiltModules.BindsModule.class,
          GrabOrderRecordViewModel_HiltModules.BindsModule.class,
          GrabOrderViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HistoryContractViewModel_HiltModules.BindsModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          IdentityAuthViewModel_HiltModules.BindsModule.class,
          IncomeDetailsViewModel_HiltModules.BindsModule.class,
          LinesViewModel_HiltModules.BindsModule.class,
          LocationReportViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          MineViewModel_HiltModules.BindsModule.class,
          OrderDetailViewModel_HiltModules.BindsModule.class,
          PaymentQRCodeViewModel_HiltModules.BindsModule.class,
          PersonalInformationViewModel_HiltModules.BindsModule.class,
          PushSettingsViewModel_HiltModules.BindsModule.class,
          QRCodeScanViewModel_HiltModules.BindsModule.class,
          QueueUpViewModel_HiltModules.BindsModule.class,
          RegisterViewModel_HiltModules.BindsModule.class,
          SplashScreenViewModel_HiltModules.BindsModule.class,
          SteelPlateReferencePriceViewModel_HiltModules.BindsModule.class,
          TransactionRecordsViewModel_HiltModules.BindsModule.class,
          UploadWaybillInvoiceViewModel_HiltModules.BindsModule.class,
          VehicleAuthViewModel_HiltModules.BindsModule.class,
          VehicleListViewModel_HiltModules.BindsModule.class,
          WalletBankCardViewModel_HiltModules.BindsModule.class,
          WalletSettlementTargetViewModel_HiltModules.BindsModule.class,
          WalletViewModel_HiltModules.BindsModule.class,
          WalletWithdrawViewModel_HiltModules.BindsModule.class,
          WaybillDetailEndedViewModel_HiltModules.BindsModule.class,
          WaybillDetailViewModel_HiltModules.BindsModule.class,
          WaybillFeeViewModel_HiltModules.BindsModule.class,
          WaybillStatusViewModel_HiltModules.BindsModule.class,
          WaybillViewModel_HiltModules.BindsModule.class,
          WebViewModel_HiltModules.BindsModule.class,
          WithdrawDetailsViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Bound to ViewModelComponentBuilder in ViewModelCBuilderModule, which is the builder type
    // Hilt's ViewModel factory requests. That factory reaches it through the retained component,
    // never through ActivityC, which is why ViewModels outlive individual activity instances.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Activity-level component, a child of ActivityRetainedC through ActivityCBuilderModule. Each
   * activity injector interface gives ActivityC an inject method for one activity, so an activity
   * missing from this list gets no injection here. FragmentCBuilderModule and ViewCBuilderModule
   * make FragmentC and ViewC its children. The two Hilt activity modules add activity-level
   * framework bindings and the default ViewModel factory. The two builder entry points are how
   * FragmentComponentManager and ViewComponentManager find child builders from an activity.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements DemoActivity_GeneratedInjector,
      DialogActivity_GeneratedInjector,
      ImageSelectorActivity_GeneratedInjector,
      LocalStorageActivity_GeneratedInjector,
      LocationActivity_GeneratedInjector,
      ChangePwdActivity_GeneratedInjector,
      GuideActivity_GeneratedInjector,
      LoginActivity_GeneratedInjector,
      PersonalInfoActivity_GeneratedInjector,
      QRCodeScanActivity_GeneratedInjector,
      RegisterActivity_GeneratedInjector,
      SplashScreenActivity_GeneratedInjector,
      WebViewActivity_GeneratedInjector,
      GasOrderPaySuccessActivity_GeneratedInjector,
      GasStationCertActivity_GeneratedInjector,
      GasStationDetailActivity_GeneratedInjector,
      PaymentQRCodeActivity_GeneratedInjector,
      SearchGasStationActivity_GeneratedInjector,
      ThirdPartyGasStationDetailActivity_GeneratedInjector,
      TransactionRecordsActivity_GeneratedInjector,
      HomeActivity_GeneratedInjector,
      AccountManagementActivity_GeneratedInjector,
      AuthStatusActivity_GeneratedInjector,
      BankAreaActivity_GeneratedInjector,
      BankBranchActivity_GeneratedInjector,
      CardBindingActivity_GeneratedInjector,
      ChangePhoneActivity_GeneratedInjector,
      CustomerEngageCoreActivity_GeneratedInjector,
      CustomerEngageCoreHistoryActivity_GeneratedInjector,
      CustomerEngageCoreHistoryDetailActivity_GeneratedInjector,
      CustomerEngageCoreSendActivity_GeneratedInjector,
      DriverGradeActivity_GeneratedInjector,
      EContractDetailActivity_GeneratedInjector,
      ElectronicContractActivity_GeneratedInjector,
      HistoryContractActivity_GeneratedInjector,
      IdentityAuthActivity_GeneratedInjector,
      ServiceNormalActivity_GeneratedInjector,
      ServiceProtocolActivity_GeneratedInjector,
      VehicleAuthActivity_GeneratedInjector,
      VehicleListActivity_GeneratedInjector,
      WalletAccountDetailActivity_GeneratedInjector,
      WalletActivity_GeneratedInjector,
      WalletBankCardActivity_GeneratedInjector,
      WalletSettlementTargetActivity_GeneratedInjector,
      WalletWithDrawActivity_GeneratedInjector,
      GrabOrderRecordActivity_GeneratedInjector,
      LinesActivity_GeneratedInjector,
      OrderDetailActivity_GeneratedInjector,
      SpecificationDetailsActivity_GeneratedInjector,
      SteelPlateReferencePriceActivity_GeneratedInjector,
      PushSettingsActivity_GeneratedInjector,
      ConfirmPoundActivity_GeneratedInjector,
      DefaultApplicationActivity_GeneratedInjector,
      EvaluationActivity_GeneratedInjector,
      QueueUpActivity_GeneratedInjector,
      UploadWaybillInvoiceActivity_GeneratedInjector,
      WaybillDetailEndedActivity_GeneratedInjector,
      WaybillDetailInProgressActivity_GeneratedInjector,
      WaybillSearchActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Bound to ActivityComponentBuilder in ActivityCBuilderModule. ActivityComponentManager
    // fetches it through ActivityRetainedC's ActivityComponentBuilderEntryPoint, so every
    // ActivityC is built beneath an existing ActivityRetainedC, and that retained component
    // supplies the scope an activity shares with its ViewModels.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Component that outlives a single activity instance across configuration changes. It is a child
   * of SingletonC through ActivityRetainedCBuilderModule. Its modules attach ActivityC and
   * ViewModelC as children and supply the retained lifecycle and saved-state handle bindings. They
   * also add one KeyModule per Hilt ViewModel. The key set these modules build is what the Hilt
   * factory consults to decide whether a requested ViewModel class is created through ViewModelC
   * or handed to the default factory.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          ActivityCBuilderModule.class,
          HiltWrapper_ActivitySavedStateHandleModule.class,
          ViewModelCBuilderModule.class,
          AccountManagementViewModel_HiltModules.KeyModule.class,
          AuthStatusViewModel_HiltModules.KeyModule.class,
          BankBranchViewModel_HiltModules.KeyModule.class,
          CardBindingViewModel_HiltModules.KeyModule.class,
          CareerInformationViewModel_HiltModules.KeyModule.class,
          ChangePhoneViewModel_HiltModules.KeyModule.class,
          ChangePwdViewModel_HiltModules.KeyModule.class,
          ChoiceDialogViewModel_HiltModules.KeyModule.class,
          ConfirmPoundViewModel_HiltModules.KeyModule.class,
          CustomerEngageCoreHistoryViewModel_HiltModules.KeyModule.class,
          CustomerEngageCoreSendViewModel_HiltModules.KeyModule.class,
          DefaultApplicationViewModel_HiltModules.KeyModule.class,
          DemoViewModel_HiltModules.KeyModule.class,
          DriverGradeViewModel_HiltModules.KeyModule.class,
          DriverInfoAuthViewModel_HiltModules.KeyModule.class,
          EContractDetailViewModel_HiltModules.KeyModule.class,
          ElectronicContractViewModel_HiltModules.KeyModule.class,
          EvaluationViewModel_HiltModules.KeyModule.class,
          GasMoneyViewModel_HiltModules.KeyModule.class,
          GasOrderViewModel_HiltModules.KeyModule.class,
          GasStationDetailViewModel_HiltModules.KeyModule.class,
          GasStationListViewModel_HiltModules.KeyModule.class,
          GrabOrderRecordViewModel_HiltModules.KeyModule.class,
          GrabOrderViewModel_HiltModules.KeyModule.class,
          HistoryContractViewModel_HiltModules.KeyModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          IdentityAuthViewModel_HiltModules.KeyModule.class,
          IncomeDetailsViewModel_HiltModules.KeyModule.class,
          LinesViewModel_HiltModules.KeyModule.class,
          LocationReportViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          MineViewModel_HiltModules.KeyModule.class,
          OrderDetailViewModel_HiltModules.KeyModule.class,
          PaymentQRCodeViewModel_HiltModules.KeyModule.class,
          PersonalInformationViewModel_HiltModules.KeyModule.class,
          PushSettingsViewModel_HiltModules.KeyModule.class,
          QRCodeScanViewModel_HiltModules.KeyModule.class,
          QueueUpViewModel_HiltModules.KeyModule.class,
          RegisterViewModel_HiltModules.KeyModule.class,
          SplashScreenViewModel_HiltModules.KeyModule.class,
          SteelPlateReferencePriceViewModel_HiltModules.KeyModule.class,
          TransactionRecordsViewModel_HiltModules.KeyModule.class,
          UploadWaybillInvoiceViewModel_HiltModules.KeyModule.class,
          VehicleAuthViewModel_HiltModules.KeyModule.class,
          VehicleListViewModel_HiltModules.KeyModule.class,
          WalletBankCardViewModel_HiltModules.KeyModule.class,
          WalletSettlementTargetViewModel_HiltModules.KeyModule.class,
          WalletViewModel_HiltModules.KeyModule.class,
          WalletWithdrawViewModel_HiltModules.KeyModule.class,
          WaybillDetailEndedViewModel_HiltModules.KeyModule.class,
          WaybillDetailViewModel_HiltModules.KeyModule.class,
          WaybillFeeViewModel_HiltModules.KeyModule.class,
          WaybillStatusViewModel_HiltModules.KeyModule.class,
          WaybillViewModel_HiltModules.KeyModule.class,
          WebViewModel_HiltModules.KeyModule.class,
          WithdrawDetailsViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Bound to ActivityRetainedComponentBuilder in ActivityRetainedCBuilderModule. The retained
    // component manager requests it from SingletonC through the
    // ActivityRetainedComponentBuilderEntryPoint wrapper. It then uses the
    // ActivityRetainedLifecycleEntryPoint on the built component to reach the lifecycle it signals
    // when the retained scope ends.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Service-level component, a child of SingletonC through ServiceCBuilderModule, so services see
   * singleton bindings but nothing activity- or ViewModel-scoped. It implements no injector
   * interfaces, so no service class in this tree is injected through it.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * Bound to ServiceComponentBuilder in ServiceCBuilderModule. ServiceComponentManager reaches
     * it through SingletonC's ServiceComponentBuilderEntryPoint, so one is built from the root
     * each time a service asks for its component.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          NetworkModule.class,
          EventBusModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements App_GeneratedInjector,
      PushEntryPoint,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Naming FragmentC under subcomponents makes it a child of whichever component includes this
   * module, which here is ActivityC only.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Exposes the concrete FragmentC.Builder as FragmentComponentBuilder. Without this binding,
     * the FragmentComponentBuilderEntryPoint on ActivityC would have no binding to return.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Makes ViewWithFragmentC a child of FragmentC, the only component that lists this module, so
   * fragment-context views sit one level below their fragment.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Exposes ViewWithFragmentC.Builder as ViewWithFragmentComponentBuilder, the type returned by
     * FragmentC's ViewWithFragmentComponentBuilderEntryPoint.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Makes ViewModelC a child of ActivityRetainedC, the component that lists this module, rather
   * than of ActivityC, which keeps ViewModels out of activity scope.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Exposes ViewModelC.Builder as ViewModelComponentBuilder. HiltViewModelFactory uses this
     * binding to start a ViewModelC before reading its ViewModel provider map.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Makes ActivityC a child of ActivityRetainedC. This is the link that lets an activity share
   * retained-scope bindings with its ViewModels.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Exposes ActivityC.Builder as ActivityComponentBuilder, the type returned by
     * ActivityRetainedC's ActivityComponentBuilderEntryPoint to ActivityComponentManager.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Makes ServiceC a direct child of SingletonC, the only component listing this module, so
   * services skip the retained and activity levels entirely.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Exposes ServiceC.Builder as ServiceComponentBuilder, the type returned by SingletonC's
     * ServiceComponentBuilderEntryPoint.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Makes ActivityRetainedC a child of SingletonC. Every activity, fragment, view and ViewModel
   * component descends through this link.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Exposes ActivityRetainedC.Builder as ActivityRetainedComponentBuilder, which the retained
     * component manager fetches from SingletonC through its builder entry point wrapper.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Component for views created directly with an activity context, a child of ActivityC through
   * ViewCBuilderModule. Unlike ViewWithFragmentC it cannot see fragment bindings. It implements no
   * injector interfaces, so no app view class is injected through it here.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Bound to ViewComponentBuilder in ViewCBuilderModule. ViewComponentManager obtains it through
     * ActivityC's ViewComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Makes ViewC a child of ActivityC, the only component listing this module, placing
   * activity-context views beside FragmentC rather than under it.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Exposes ViewC.Builder as ViewComponentBuilder. Without it, the
     * ViewComponentBuilderEntryPoint on ActivityC would have no binding to return.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }
}
