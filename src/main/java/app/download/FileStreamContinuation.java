/*
 * Keeps suspension state for DownloadManager.readFile; on resume it stores the delivered value in
 * input, sets the top bit of state so it turns negative, and calls readFile with this object.
 */
package app.download;

import java.io.FileInputStream;

import kotlin.coroutines.Continuation;

public final class FileStreamContinuation extends R5.c_2 {

    public final DownloadManager owner;

    public int state;

    public Object input;

    public DownloadManager target;

    public FileInputStream stream;

    public FileStreamContinuation(DownloadManager owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        input = obj;
        state |= 0x80000000;
        return owner.readFile(this);
    }
}
