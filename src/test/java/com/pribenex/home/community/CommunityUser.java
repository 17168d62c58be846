package com.pribenex.home.community;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pribenex.base.bean.User;
import com.pribenex.base.player.Constants;
import com.pribenex.base.player.util.SpHelper;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * Signs a user of the stand-in's data in as the login screen leaves them: the token and "user_info".
 */
final class CommunityUser {
    private CommunityUser() {
    }

    static void signIn(int id) {
        JsonObject store = JsonParser.parseReader(new InputStreamReader(
                CommunityUser.class.getResourceAsStream("/backend/store.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement row : store.getAsJsonArray("users")) {
            JsonObject user = row.getAsJsonObject();
            if (user.get("id").getAsInt() == id) {
                SpHelper.INSTANCE.encode(Constants.Token, user.get("hash").getAsString());
                SpHelper.INSTANCE.encodeParcelable("user_info", new Gson().fromJson(user, User.class));
                return;
            }
        }
        throw new AssertionError("no user " + id);
    }
}
