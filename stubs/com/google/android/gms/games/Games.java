// Stand-in for Google Play games services (a host no registry serves): what is sent to it is logged
// under the tag "Games", and its screens are Intents named by their action.
package com.google.android.gms.games;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;

public class Games {
    public static final Api API = new Api();
    public static final Scope SCOPE_GAMES = new Scope();
    public static final AchievementsClient Achievements = new AchievementsClient();
    public static final LeaderboardsClient Leaderboards = new LeaderboardsClient();
    private static final String TAG = "Games";

    public static class AchievementsClient {
        public static final String ACTION_SHOW = "games.SHOW_ACHIEVEMENTS";

        /**
         * Only logs the id under "Games", ignoring the client. Play games services instead records
         * the unlock for the signed-in player.
         */
        public void unlock(GoogleApiClient client, String id) {
            Log.i(TAG, "unlock " + id);
        }

        public void increment(GoogleApiClient client, String id, int numSteps) {
            Log.i(TAG, "increment " + id + " " + numSteps);
        }

        public Intent getAchievementsIntent(GoogleApiClient client) {
            return new Intent(ACTION_SHOW);
        }
    }

    public static class LeaderboardsClient {
        public static final String ACTION_SHOW = "games.SHOW_LEADERBOARD";
        public static final String EXTRA_LEADERBOARD_ID = "leaderboardId";

        public void submitScore(GoogleApiClient client, String leaderboardId, long score) {
            Log.i(TAG, "submitScore " + leaderboardId + " " + score);
        }

        public Intent getLeaderboardIntent(GoogleApiClient client, String leaderboardId) {
            return new Intent(ACTION_SHOW).putExtra(EXTRA_LEADERBOARD_ID, leaderboardId);
        }
    }
}
