/*
 * Registers QrcodeFragment in the support-fragment injector map under its own class. Injecting it
 * builds a child component without modules, seeded with the fragment, which injects the fragment's
 * fields from parent bindings.
 */
package me.nereo.smartcommunity.di.community.qrcode;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import me.nereo.smartcommunity.business.community.qrcode.QrcodeFragment;
import me.nereo.smartcommunity.di.FragmentScoped;

@Module(subcomponents = QrcodeModule_BindQrcodeFragment.QrcodeFragmentSubcomponent.class)
public abstract class QrcodeModule_BindQrcodeFragment {
  private QrcodeModule_BindQrcodeFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(QrcodeFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      QrcodeFragmentSubcomponent.Builder builder);

  @Subcomponent
  @FragmentScoped
  public interface QrcodeFragmentSubcomponent extends AndroidInjector<QrcodeFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<QrcodeFragment> {}
  }
}
