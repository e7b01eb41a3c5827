/*
 * Lets the user view and change the stored API host address. The screen reads the private
 * "api-config.pref" file on creation, shows the saved host or a built-in default, and on the
 * button press writes the edited text back under the same key. Saving only updates the preference;
 * this screen does not apply the new host to anything already running.
 */
package me.nereo.smartcommunity.business.config;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextUtils;
import android.widget.Toast;

import me.nereo.smartcommunity.R;
import me.nereo.smartcommunity.databinding.ActivityApiConfigBinding;

public class ApiConfigActivity extends AppCompatActivity {

    public static void open(Context context) {
        Intent intent = new Intent(context, ApiConfigActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityApiConfigBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_api_config);
        binding.setBackClick(v -> finish());
        // The file name and the key together are the only link to the saved value, so renaming
        // either hides hosts saved earlier.
        SharedPreferences pref = getSharedPreferences("api-config.pref", Context.MODE_PRIVATE);
        String configApiHost = pref.getString("config-api_host", null);
        // The check covers both a missing key (null) and a stored empty string, and either case
        // falls back to the default.
        if (TextUtils.isEmpty(configApiHost)) {
            configApiHost = "http://www.api-server.example:10467";
        }
        binding.textFiled.setText(configApiHost);
        binding.configButton.setOnClickListener(v -> {
            Editable editable = binding.textFiled.getText();
            // The check only rejects zero-length text, so an address made only of spaces passes
            // and is saved as typed.
            if (editable == null || TextUtils.isEmpty(editable)) {
                Toast.makeText(v.getContext(), getResources().getString(R.string.address_should_not_null), Toast.LENGTH_SHORT).show();
                return;
            }
            SharedPreferences.Editor editor = pref.edit();
            editor.putString("config-api_host", editable.toString());
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, without reporting a write failure.
            editor.apply();
            Toast.makeText(v.getContext(), getResources().getString(R.string.change_success_restart), Toast.LENGTH_SHORT).show();
        });
    }
}
