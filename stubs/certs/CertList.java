// Stand-in for OkHttp's Handshake.peerCertificates: the peer certificates of a TLS session, read on first use.
package certs;

import java.security.cert.Certificate;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

public final class CertList {
    public final SSLSession session;
    private List<Certificate> certificates;

    public CertList(SSLSession session) {
        this.session = session;
    }

    /** An unverified peer gives an empty list. */
    public synchronized Object get() {
        if (certificates == null) {
            List<Certificate> result;
            try {
                Certificate[] peer = session.getPeerCertificates();
                result = peer != null ? Arrays.asList(peer) : Collections.<Certificate>emptyList();
            } catch (SSLPeerUnverifiedException e) {
                result = Collections.emptyList();
            }
            certificates = Collections.unmodifiableList(result);
        }
        return certificates;
    }
}
