// Stand-in for the old WeChat SDK's BaseReq: a request to WeChat (none is ever delivered here).
package com.tencent.mm.sdk.modelbase;

public abstract class BaseReq {
}
