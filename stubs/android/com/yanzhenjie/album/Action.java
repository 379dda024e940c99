// Stand-in for Album's Action: the callback that receives a result.
package com.yanzhenjie.album;

import androidx.annotation.NonNull;

public interface Action<T> {
    void onAction(@NonNull T result);
}
