// Stand-in for Login with Amazon (com.amazon.identity.auth.*, part of the Amazon Pay SDK; not served here).
// What a sign-in asks for: scopes, grant type, PKCE challenge, and whether user data is returned.
package com.amazon.identity.auth.device.api.authorization;

import com.amazon.identity.auth.device.api.workflow.RequestContext;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class AuthorizeRequest {
    public enum GrantType { ACCESS_TOKEN, AUTHORIZATION_CODE }

    private final RequestContext requestContext;
    private final List<Scope> scopes;
    private final boolean returnUserData;
    private final GrantType grantType;
    private final String codeChallenge;
    private final String codeChallengeMethod;
    private final boolean splitSignIn;

    private AuthorizeRequest(Builder builder) {
        requestContext = builder.requestContext;
        scopes = Collections.unmodifiableList(new ArrayList<>(builder.scopes));
        returnUserData = builder.returnUserData;
        grantType = builder.grantType;
        codeChallenge = builder.codeChallenge;
        codeChallengeMethod = builder.codeChallengeMethod;
        splitSignIn = builder.splitSignIn;
    }

    public RequestContext getRequestContext() {
        return requestContext;
    }

    public List<Scope> getScopes() {
        return scopes;
    }

    public boolean shouldReturnUserData() {
        return returnUserData;
    }

    public GrantType getGrantType() {
        return grantType;
    }

    public String getCodeChallenge() {
        return codeChallenge;
    }

    public String getCodeChallengeMethod() {
        return codeChallengeMethod;
    }

    public boolean isSplitSignIn() {
        return splitSignIn;
    }

    public static final class Builder {
        private final RequestContext requestContext;
        private final List<Scope> scopes = new ArrayList<>();
        private boolean returnUserData = true;
        private GrantType grantType = GrantType.ACCESS_TOKEN;
        private String codeChallenge;
        private String codeChallengeMethod;
        private boolean splitSignIn;

        public Builder(RequestContext requestContext) {
            this.requestContext = requestContext;
        }

        public Builder addScopes(Scope... scopes) {
            this.scopes.addAll(Arrays.asList(scopes));
            return this;
        }

        public Builder shouldReturnUserData(boolean returnUserData) {
            this.returnUserData = returnUserData;
            return this;
        }

        public Builder forGrantType(GrantType grantType) {
            this.grantType = grantType;
            return this;
        }

        public Builder withProofKeyParameters(String codeChallenge, String codeChallengeMethod) {
            this.codeChallenge = codeChallenge;
            this.codeChallengeMethod = codeChallengeMethod;
            return this;
        }

        public Builder splitSignInForSubRegion(boolean splitSignIn) {
            this.splitSignIn = splitSignIn;
            return this;
        }

        public AuthorizeRequest build() {
            return new AuthorizeRequest(this);
        }
    }
}
