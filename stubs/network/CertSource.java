// Stand-in for OkHttp's RealConnection as read here: the handshake's certificates (null before TLS).
package network;

import certs.CertList;

public final class CertSource {
    public CertList certList;

    public CertSource(CertList certList) {
        this.certList = certList;
    }
}
