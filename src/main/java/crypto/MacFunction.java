package crypto;

import java.security.GeneralSecurityException;

/** A keyed function whose output is cut to the length asked for. */
public interface MacFunction {
    byte[] compute(int outputLength, byte[] data) throws GeneralSecurityException;
}
