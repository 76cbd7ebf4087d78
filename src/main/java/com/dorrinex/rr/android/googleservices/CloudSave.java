/*
 * Wraps Google Play Games saved snapshots for the game, moving its data as byte arrays through the
 * Listener. onConnected sets the SnapshotsClient that all open, commit and discard calls use, and
 * onDisconnected clears it. showUI opens the saved-games picker with request code 9002, and
 * onActivityResult then either loads the chosen snapshot or creates a new, time-named one and
 * saves to it. Loads and saves both go through waitForClosedAndOpen, which uses
 * SnapshotCoordinator to wait for any earlier close on that name before opening. A save ends with
 * commitAndClose, and a load ends with discardAndClose.
 */
package com.dorrinex.rr.android.googleservices;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.GamesClientStatusCodes;
import com.google.android.gms.games.SnapshotsClient;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotMetadata;
import com.google.android.gms.games.snapshot.SnapshotMetadataChange;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.dorrinex.rr.android.R;

import java.util.Calendar;

public class CloudSave {

    private static final String TAG = "CloudSave";
    /**
     * Upper limit on how many snapshots the picker lists, passed to getSelectSnapshotIntent.
     */
    private static int MAX_NUMBERS_SAVED_GAMES_TO_SHOW = 5;

    private Activity activity;
    private SnapshotsClient mSnapshotsClient = null;
    private Listener listener;

    /**
     * Name used when a snapshot is opened without metadata. It is replaced by the picked
     * snapshot's unique name on load, or by "snapshotTemp-" plus the current millis on create,
     * e.g. "snapshotTemp-123456".
     */
    private String currentSaveName = "snapshotTemp";

    /**
     * getGameData supplies the bytes written on save, and onLoadGameData receives the bytes read
     * on load.
     */
    public interface Listener {
        public byte[] getGameData();
        public void onLoadGameData(byte[] data);
    }

    public CloudSave(Activity activity) {
        this.activity = activity;
    }

    /**
     * Must run before any load or save, because those open through mSnapshotsClient rather than
     * fetching a client themselves.
     */
    public void onConnected(GoogleSignInAccount googleSignInAccount) {
        Log.d(TAG, "onConnected(): connected to Google APIs");
        mSnapshotsClient = Games.getSnapshotsClient(activity, googleSignInAccount);
    }

    public void onDisconnected() {
        Log.d(TAG, "onDisconnected()");
        mSnapshotsClient = null;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 9002 matches the request code that showUI passes to startActivityForResult, and other
        // codes are ignored. resultCode is not checked, so a result with no data or neither extra
        // does nothing.
        if (requestCode == 9002) {
            Log.d(TAG, "onActivityResult RC_LIST_SAVED_GAMES");
            if (data != null) {
                if (data.hasExtra(SnapshotsClient.EXTRA_SNAPSHOT_METADATA)) {
                    // Load a snapshot.
                    Log.d(TAG, "Load a snapshot.");
                    SnapshotMetadata snapshotMetadata =
                            data.getParcelableExtra(SnapshotsClient.EXTRA_SNAPSHOT_METADATA);
                    // Remembering the name lets later name-based opens target the same snapshot.
                    currentSaveName = snapshotMetadata.getUniqueName();
                    loadFromSnapshot(snapshotMetadata);
                } else if (data.hasExtra(SnapshotsClient.EXTRA_SNAPSHOT_NEW)) {
                    // Create a new snapshot named with a unique string
                    Log.d(TAG, "Create a new snapshot.");
                    String unique = new Long(System.currentTimeMillis()).toString();
                    currentSaveName = "snapshotTemp-" + unique;
                    // With null metadata, waitForClosedAndOpen opens by the new currentSaveName
                    // with createIfNotFound true, so this call creates the snapshot and then
                    // writes the listener's data to it.
                    saveSnapshot(null);
                }
            }
        }
    }

    public void showUI() {
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(activity);
        // Builds its own client from the last signed-in account instead of using mSnapshotsClient,
        // so the picker does not depend on onConnected.
        SnapshotsClient snapshotsClient = Games.getSnapshotsClient(activity, account);
        String title = "Cloud Saves";
        boolean allowAddButton = true;
        boolean allowDelete = true;

        // Title "Cloud Saves", with the add button and delete both allowed, listing at most
        // MAX_NUMBERS_SAVED_GAMES_TO_SHOW entries.
        Task<Intent> intentTask = snapshotsClient.getSelectSnapshotIntent(title, allowAddButton, allowDelete, MAX_NUMBERS_SAVED_GAMES_TO_SHOW);
        intentTask.addOnSuccessListener(new OnSuccessListener<Intent>() {
            @Override
            public void onSuccess(Intent data) {
                activity.startActivityForResult(data, 9002);
            }
        });
    }

    private void handleException(Exception e, String details) {
        // Stays 0 for exceptions that are not ApiException, so none of the three toast branches
        // below matches them.
        int status = 0;

        if (e instanceof ApiException) {
            ApiException apiException = (ApiException) e;
            status = apiException.getStatusCode();
        }

        // The dialog text joins the localized prefix, the caller's details, the status number and
        // the exception's string form, with no separators.
        String message = activity.getString(R.string.status_exception_error) + details + status + e;

        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setNeutralButton(android.R.string.ok, null)
                .show();

        // Not all exceptions carry a status code.
        if (status == GamesClientStatusCodes.SNAPSHOT_NOT_FOUND) {
            Log.i(TAG, "Error: Snapshot not found");
            Toast.makeText(activity.getBaseContext(), "Error: Snapshot not found", Toast.LENGTH_SHORT).show();
        } else if (status == GamesClientStatusCodes.SNAPSHOT_CONTENTS_UNAVAILABLE) {
            Log.i(TAG, "Error: Snapshot contents unavailable");
            Toast.makeText(activity.getBaseContext(), "Error: Snapshot contents unavailable", Toast.LENGTH_SHORT).show();
        } else if (status == GamesClientStatusCodes.SNAPSHOT_FOLDER_UNAVAILABLE) {
            Log.i(TAG, "Error: Snapshot folder unavailable");
            Toast.makeText(activity.getBaseContext(), "Error: Snapshot folder unavailable.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Waits until the snapshot is closed, then opens it by its metadata or,
     * without metadata, by the current save name.
     */
    private Task<SnapshotsClient.DataOrConflict<Snapshot>> waitForClosedAndOpen(final SnapshotMetadata metadata) {
        // For name-based opens, a snapshot missing under that name is created instead of failing.
        final boolean createIfNotFound = true;
        // Metadata that lacks a unique name falls back to currentSaveName, just as null metadata
        // does.
        final boolean useMetadata = metadata != null && metadata.getUniqueName() != null;

        if (useMetadata) {
            Log.i(TAG, "Opening snapshot using metadata: " + metadata);
        } else {
            Log.i(TAG, "Opening snapshot using currentSaveName: " + currentSaveName);
        }

        final String filename = useMetadata ? metadata.getUniqueName() : currentSaveName;

        // then() does not inspect the wait task, so the open is attempted whether the wait
        // succeeded or failed; a failure also brings up the error dialog.
        return SnapshotCoordinator.getInstance().waitForClosed(filename).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                handleException(e, "There was a problem waiting for the file to close!");
            }
        }).continueWithTask(new Continuation<Result, Task<SnapshotsClient.DataOrConflict<Snapshot>>>() {
            @Override
            public Task<SnapshotsClient.DataOrConflict<Snapshot>> then(@NonNull Task<Result> task) throws Exception {
                Task<SnapshotsClient.DataOrConflict<Snapshot>> openTask = useMetadata ?
                        SnapshotCoordinator.getInstance().open(mSnapshotsClient, metadata) :
                        SnapshotCoordinator.getInstance().open(mSnapshotsClient, filename, createIfNotFound);
                // The returned task carries the open result to saveSnapshot or loadFromSnapshot.
                // Its failure dialog names the metadata-based or the name-based path, according to
                // useMetadata.
                return openTask.addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        handleException(e, useMetadata ?
                                activity.getString(R.string.error_opening_metadata) :
                                activity.getString(R.string.error_opening_filename));
                    }
                });
            }
        });
    }

    /**
     * Returns the opened snapshot; on a conflict, the conflict's snapshot is used as is.
     */
    private Snapshot processOpenDataOrConflict(SnapshotsClient.DataOrConflict<Snapshot> data) {

        // The result is null only when the chosen source itself yields null; no conflict
        // resolution is sent back.
        Snapshot snapshot = null;

        if (!data.isConflict()) {
            snapshot = data.getData();
        } else {

            // Output some debugging information about the conflict.
            Log.i(TAG, "Open resulted in a conflict!");
            SnapshotsClient.SnapshotConflict conflict = data.getConflict();
            Snapshot snapshotA = conflict.getSnapshot();

            snapshot = snapshotA;

        }

        return snapshot;
    }

    private void saveSnapshot(SnapshotMetadata metadata) {
        waitForClosedAndOpen(metadata).addOnSuccessListener(new OnSuccessListener<SnapshotsClient.DataOrConflict<Snapshot>>() {
            @Override
            public void onSuccess(SnapshotsClient.DataOrConflict<Snapshot> data) {
                // The snapshot opened here stays open until writeSnapshot commits and closes it.
                Snapshot snapshotToWrite = processOpenDataOrConflict(data);
                byte[] gameData = getGameData();

                // When the listener is missing or returns null, no bytes are written and no commit
                // is made.
                if (snapshotToWrite != null && gameData != null) {
                    // Write the new game data to the snapshot and commit.
                    snapshotToWrite.getSnapshotContents().writeBytes(gameData);

                    Log.d(TAG, "Writing data to snapshot: " + snapshotToWrite.getMetadata().getUniqueName());

                    // Success shows a toast, and failure goes through handleException with the
                    // write-error string.
                    writeSnapshot(snapshotToWrite).addOnCompleteListener(new OnCompleteListener<SnapshotMetadata>() {
                        @Override
                        public void onComplete(@NonNull Task<SnapshotMetadata> task) {
                            if (task.isSuccessful()) {
                                Log.i(TAG, "Snapshot saved!");
                                Toast.makeText(activity.getBaseContext(), "Game saved!", Toast.LENGTH_SHORT).show();
                            } else {
                                handleException(task.getException(), activity.getString(R.string.write_snapshot_error));
                            }
                        }
                    });
                }

            }
        });
    }

    /**
     * Sets the snapshot description to the current time's Date string, then commits the written
     * contents and closes the snapshot.
     */
    private Task<SnapshotMetadata> writeSnapshot(Snapshot snapshot) {
        // Describe the snapshot with the current time
        SnapshotMetadataChange metadataChange = new SnapshotMetadataChange.Builder()
                .setDescription("" + Calendar.getInstance().getTime())
                .build();
        // Committing through SnapshotCoordinator lets later waitForClosed calls on this name wait
        // until the close finishes.
        return SnapshotCoordinator.getInstance().commitAndClose(mSnapshotsClient, snapshot, metadataChange);
    }

    private void loadFromSnapshot(SnapshotMetadata metadata) {

        waitForClosedAndOpen(metadata).addOnSuccessListener(new OnSuccessListener<SnapshotsClient.DataOrConflict<Snapshot>>() {
            @Override
            public void onSuccess(SnapshotsClient.DataOrConflict<Snapshot> data) {

                Snapshot snapshot = processOpenDataOrConflict(data);

                // In this state no data reaches the listener, but the discard below still runs.
                if (snapshot == null) {
                    Log.w(TAG, "Conflict was not resolved automatically, waiting for user to resolve.");
                } else {
                    try {
                        // Load the game data from the Snapshot
                        Toast.makeText(activity.getBaseContext(), "Game loaded.", Toast.LENGTH_SHORT).show();
                        // Reads the contents twice, once for the log and once for the listener.
                        // The log turns the bytes into text with the platform default charset.
                        Log.i(TAG, "Snapshot loaded.: " + new String(snapshot.getSnapshotContents().readFully()));

                        onLoadGameData(snapshot.getSnapshotContents().readFully());

                    } catch (Exception e) {
                        Log.e(TAG, "Error while reading snapshot contents: " + e.getMessage());
                    }
                }

                // Closes without committing, so a load never changes the stored snapshot; it runs
                // after both branches above.
                SnapshotCoordinator.getInstance().discardAndClose(mSnapshotsClient, snapshot).addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        handleException(e, "There was a problem discarding the snapshot!");
                    }
                });
            }
        });
    }

    /**
     * Does nothing when no listener has been set.
     */
    private void onLoadGameData(byte[] data) {
        if (listener != null)
            listener.onLoadGameData(data);
    }

    /**
     * Returns null without a listener, which makes saveSnapshot skip the write.
     */
    private byte[] getGameData() {
        if (listener != null)
            return listener.getGameData();
        return null;
    }

    /**
     * The listener is read at each load or save, so it can be set or replaced at any time.
     */
    public void setListener(CloudSave.Listener listener) {
        this.listener = listener;
    }
}
