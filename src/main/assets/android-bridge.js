/*
 * The page's side of the app's bridge, injected at every page start (FragmentWebViewClient).
 * The page calls JSBridge.call(bridgeName, params, callback) or JSBridge.subscribe(bridgeName, callback);
 * each sends {bridgeName, params, callbackId, msgType} to the app's ZWebKitBridge.postMessage.
 * The app answers through JSBridge.invokeJS({bridgeName, callbackId, responseData, keepCallback, msgType}),
 * where responseData is a JSON string; a callback stays for later answers while keepCallback is true.
 */
(function () {
    if (window.JSBridge) return;
    var callbacks = {};
    var subscriptions = {};
    var nextId = 0;

    function send(msgType, bridgeName, params, callback) {
        nextId += 1;
        var callbackId = bridgeName + "_" + nextId;
        if (callback) callbacks[callbackId] = callback;
        window.ZWebKitBridge.postMessage(JSON.stringify({
            bridgeName: bridgeName,
            params: params,
            callbackId: callbackId,
            msgType: msgType
        }));
        return callbackId;
    }

    window.JSBridge = {
        call: function (bridgeName, params, callback) {
            return send("call", bridgeName, params, callback);
        },
        subscribe: function (bridgeName, callback) {
            delete callbacks[subscriptions[bridgeName]];
            subscriptions[bridgeName] = send("subscribe", bridgeName, null, callback);
            return subscriptions[bridgeName];
        },
        unsubscribe: function (bridgeName) {
            delete callbacks[subscriptions[bridgeName]];
            delete subscriptions[bridgeName];
            send("unsubscribe", bridgeName, null, null);
        },
        invokeJS: function (data) {
            var callback = callbacks[data.callbackId];
            if (!data.keepCallback) delete callbacks[data.callbackId];
            if (callback) callback(data.responseData ? JSON.parse(data.responseData) : null, data);
        }
    };
})();
