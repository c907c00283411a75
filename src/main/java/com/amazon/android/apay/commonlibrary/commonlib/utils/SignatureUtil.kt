/*
 * Reads the shopping app's version and checks a package's signing certificate against a fixed
 * SHA-256 digest. getMShopVersion turns the installed version name into a DisplaySettings.
 * getCertificateSha256 hashes one signer's X.509 certificate into hex, and hasExpectedSignature
 * compares that hex with the stored digest.
 */
package com.amazon.android.apay.commonlibrary.commonlib.utils

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Build
import com.amazon.android.apay.commonlibrary.interfaces.model.DisplaySettings
import java.io.ByteArrayInputStream
import java.security.MessageDigest
import java.security.cert.CertificateFactory

object SignatureUtil {

    fun getMShopVersion(context: Context): DisplaySettings {
        try {
            val packageInfo = context.getPackageManager().getPackageInfo("in.amazon.mShop.android.shopping", 0)

            packageInfo.toString()

            val versionMajor: Int?
            val versionYear: Int?
            val versionWeek: Int?
            val versionDay: Int?
            val str = packageInfo.versionName
            val versionChars = str?.split(".")
            versionMajor = versionChars?.get(0)?.toInt()
            versionYear = versionChars?.get(1)?.toInt()
            versionWeek = versionChars?.get(2)?.toInt()
            versionDay = versionChars?.get(3)?.toInt();

            return DisplaySettings(
                true,
                versionMajor,
                versionYear,
                versionWeek,
                versionDay
            )
        } catch (e: Exception) {
            // mShop is not installed or its version name could not be parsed
            return DisplaySettings(false, 0, 0, 0, 0)
        }
    }

    fun getCertificateSha256(signature: Signature): String? {
        val certificate = ByteArrayInputStream(signature.toByteArray()).use {
            CertificateFactory.getInstance("X.509").generateCertificate(it)
        }

        // The hash covers the parsed certificate's encoded form. HexByteFormatter turns its 32
        // bytes into 64 uppercase hex digits, hence the case-insensitive comparison below.
        val digest = MessageDigest.getInstance("SHA-256").digest(certificate.encoded)
        return digest?.joinToString("", transform = HexByteFormatter)
    }

    /**
     * Checks whether the given package is signed by exactly one certificate matching the mShop signing certificate
     */
    fun hasExpectedSignature(packageInfo: PackageInfo): Boolean =
        // If the app is not signed, or if it has multiple signatures, reject
        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // On Android P and later the signers come from signingInfo; earlier releases read the
            // deprecated signatures field.
            packageInfo.signingInfo.apkContentsSigners
        } else {
            @Suppress("DEPRECATION")
            packageInfo.signatures
        }).let { signatures ->
            signatures.size == 1 && try {
                "2f19adeb284eb36f7f07786152b9a1d14b21653203ad0b04ebbf9c73ab6d7625"
                    .equals(getCertificateSha256(signatures[0]), ignoreCase = true)
            } catch (e: Exception) {false}
        }
}
