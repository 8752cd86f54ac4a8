/*
 * Keeps suspension state for DownloadManager.writeFile, with slots for a file and two output
 * streams. On resume it stores the delivered value in input, sets the top bit of state and calls
 * writeFile with a null first argument and this object.
 */
package app.download;

import java.io.File;
import java.io.FileOutputStream;

import kotlin.coroutines.Continuation;

public final class FileWriteContinuation extends R5.c_2 {

    public final DownloadManager owner;

    public File file;

    public FileOutputStream output;

    public FileOutputStream tempOutput;

    public DownloadManager target;

    public int state;

    public Object input;

    public FileWriteContinuation(DownloadManager downloadManager, Continuation continuation) {
        super(continuation);
        owner = downloadManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        input = obj;
        state |= 0x80000000;
        return owner.writeFile(null, this);
    }
}
