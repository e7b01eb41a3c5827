/*
 * Maps QrcodeScanFragment to a factory for its own child component in the fragment injector map.
 * Each injection of the fragment builds the component, seeds it with the fragment, and fills the
 * fragment's fields.
 */
package me.nereo.smartcommunity.di.community.qrcode;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import me.nereo.smartcommunity.business.community.qrcode.QrcodeScanFragment;
import me.nereo.smartcommunity.di.FragmentScoped;

@Module(subcomponents = QrcodeModule_BindQrcodeScanFragment.QrcodeScanFragmentSubcomponent.class)
public abstract class QrcodeModule_BindQrcodeScanFragment {
  private QrcodeModule_BindQrcodeScanFragment() {}

  /**
   * Lookup is by exact class, so this entry is separate from the one registered for
   * QrcodeFragment.
   */
  @Binds
  @IntoMap
  @FragmentKey(QrcodeScanFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      QrcodeScanFragmentSubcomponent.Builder builder);

  @Subcomponent
  @FragmentScoped
  public interface QrcodeScanFragmentSubcomponent extends AndroidInjector<QrcodeScanFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<QrcodeScanFragment> {}
  }
}
