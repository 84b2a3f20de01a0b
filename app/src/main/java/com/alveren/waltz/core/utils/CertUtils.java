/*
 * Maps a server address to the text of a PEM certificate so callers can choose which certificate
 * to use for a connection. There are two separate lookups. getCert tests a tag for fixed host
 * substrings in a set order and picks one of seven built-in constants, falling back to
 * COCO_PROD_CERT. getCertificateByKey reduces a URL to its host and searches the public cetrs map
 * instead. Nothing in this class puts entries into that map, so callers must fill it before that
 * lookup can return anything other than null.
 */
package com.alveren.waltz.core.utils;

import android.text.TextUtils;

import java.net.URI;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds only static members, so there is no instance state and no call order to respect beyond
 * filling cetrs before looking anything up in it.
 */
public class CertUtils {

    /**
     * PEM text made of the BEGIN header, base64 body lines that each end in a newline, and an END
     * footer with no trailing newline. getCert returns it for tags containing
     * app-dev.sit.alpha.example.
     */
    private static final String COCO_DI_CERT = "-----BEGIN CERTIFICATE-----\n" +
            "MIIFqTCCBJGgAwIBAgIQCVKnO/xVtm+uqQC7suPeuDANBgkqhkiG9w0BAQsFADBeMQswCQYDVQQG\n" +
            "EwJVUzEVMBMGA1UEChMMRGlnaUNlcnQgSW5jMRkwFwYDVQQLExB3d3cuZGlnaWNlcnQuY29tMR0w\n" +
            "GwYDVQQDExRSYXBpZFNTTCBSU0EgQ0EgMjAxODAeFw0xOTEyMTgwMDAwMDBaFw0yMDEyMTcxMjAw\n" +
            "MDBaMBkxFzAVBgNVBAMMDiouc2l0LmNtaGsuY29tMIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIB\n" +
            "CgKCAQEAo60Bmf2QpX+nllZZfki7OoyMGRQFHs+JlX/mdl5ut1uKME7xtRpxWVrbYqHKPBzvYA3u\n" +
            "adRJymwYK3c0ras/LdE7GP40MrJXCot3k4agF9o4RWfiq1gZlfI9/Mh+tLfy6HKZTeIqAtDHzKLN\n" +
            "0yLg8vzMZoPU61Xwdye+RsY8KywK0/JlUEHD/YTQcoSM68zeVgDC85YN8GR+2iGRFVJtuetLbNTJ\n" +
            "ffxvUhKN1ZjLEGpH+hYCP9PhZOnEjKg+YrtEX/NeShvV9vIfWErQGVHmyKQQy4wpWdclfd7niwQL\n" +
            "qxJ2Xy97gd0QlsJSSRLlouQAjdkx8bMHNBoeRSxvCrHAgwIDAQABo4ICpjCCAqIwHwYDVR0jBBgw\n" +
            "FoAUU8oXWfxrwAMhLxqu5KqoHIJW2nUwHQYDVR0OBBYEFKh8hrapXI7rARSf2kcYoVQ5Em4sMBkG\n" +
            "A1UdEQQSMBCCDiouc2l0LmNtaGsuY29tMA4GA1UdDwEB/wQEAwIFoDAdBgNVHSUEFjAUBggrBgEF\n" +
            "BQcDAQYIKwYBBQUHAwIwPgYDVR0fBDcwNTAzoDGgL4YtaHR0cDovL2NkcC5yYXBpZHNzbC5jb20v\n" +
            "UmFwaWRTU0xSU0FDQTIwMTguY3JsMEwGA1UdIARFMEMwNwYJYIZIAYb9bAECMCowKAYIKwYBBQUH\n" +
            "AgEWHGh0dHBzOi8vd3d3LmRpZ2ljZXJ0LmNvbS9DUFMwCAYGZ4EMAQIBMHUGCCsGAQUFBwEBBGkw\n" +
            "ZzAmBggrBgEFBQcwAYYaaHR0cDovL3N0YXR1cy5yYXBpZHNzbC5jb20wPQYIKwYBBQUHMAKGMWh0\n" +
            "dHA6Ly9jYWNlcnRzLnJhcGlkc3NsLmNvbS9SYXBpZFNTTFJTQUNBMjAxOC5jcnQwCQYDVR0TBAIw\n" +
            "ADCCAQQGCisGAQQB1nkCBAIEgfUEgfIA8AB2AKS5CZC0GFgUh7sTosxncAo8NZgE+RvfuON3zQ7I\n" +
            "DdwQAAABbxcSkAYAAAQDAEcwRQIhAKGRHt7n7auzVX5OYNARv/rwXJXHtq5t/f/OtWEZrzetAiAe\n" +
            "dFYkTY8Ecu+VXFh5JsUg0omv6C/2LLA1mEApOfFqDgB2AF6nc/nfVsDntTZIfdBJ4DJ6kZoMhKES\n" +
            "EoQYdZaBcUVYAAABbxcSj6kAAAQDAEcwRQIhAPli9obR+gYDi6XoiHyoeqR6HbhBCREzPS+ENXlD\n" +
            "IULFAiBFCa5D1lRPzTcKCGWeNY0Tbwz2rdtefUkpWxwc9D6/dzANBgkqhkiG9w0BAQsFAAOCAQEA\n" +
            "FTA02QZlLeZLSK7ML+oTJjXsrZylrQrT8Qznm5bf29CfQT65zahL6uvbHn2c8ntfsyKCtC4SbqAQ\n" +
            "EuEMbFCJe/BKYPtF9tfgcHwemp9160y1S2nHgfsHq4bjif1YWZCfFumihNYUh/S3gV3iR81QlboB\n" +
            "B+RRONmfgEbhkZJCUuuFpgp+/04+aOBsioOJ30BbaQSRyOjeuPNAncqONiTwWiS+f6xBFtzy+jTO\n" +
            "9mlLmKRTLbAOvugqzjt12VAY6AdYDuCl1gBuKJcvLm7B13et09I2MYb5I2TbX35i5aEobLomh+D4\n" +
            "gS4iS6kqED3vnHJx0dH2LgMs08/Fpukz6qPzcg==\n" +
            "-----END CERTIFICATE-----";

    /**
     * Same PEM layout as the other constants, with lines wrapped at a different width, which PEM
     * parsers accept. getCert returns it for tags containing app-test.uat.alpha.example.
     */
    private static final String COCO_SIT_CERT = "-----BEGIN CERTIFICATE-----\n" +
            "MIIFqDCCBJCgAwIBAgIQCL5iXLo8XhYAyFXDtsixmjANBgkqhkiG9w0BAQsFADBe\n" +
            "MQswCQYDVQQGEwJVUzEVMBMGA1UEChMMRGlnaUNlcnQgSW5jMRkwFwYDVQQLExB3\n" +
            "d3cuZGlnaWNlcnQuY29tMR0wGwYDVQQDExRSYXBpZFNTTCBSU0EgQ0EgMjAxODAe\n" +
            "Fw0xOTEyMTgwMDAwMDBaFw0yMDEyMTcxMjAwMDBaMBkxFzAVBgNVBAMMDioudWF0\n" +
            "LmNtaGsuY29tMIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAjknw9SP/\n" +
            "NzLBfxMjJnSGrp+7S+WuaPuDj16Q4uOgHQmf7CzOoarrP67K7WeQSqVISCWEHUfY\n" +
            "hs8elMCuGHyFjjqZKSSBZFrPwd63QtHwy2glLIZQqcHfvupgEMdxIbZjcqDj8YVs\n" +
            "fpBVC2XQ0n6XdCQa1H1YZCPQVHheDXa0fuRrgqSCOpovu+GaHTBovOD6KnFTArn5\n" +
            "8ku3izlhHtZ7tTLlWT+AMXmWEfh5KLrU4xDjnyxMq60x6781T0RNzta55H3ZBc7u\n" +
            "A5lGT8Og8KNruGbXoE4JqP4Aol3WSC9s3LW2R/FqFwlXtCysm5W39S51S9nfgxLY\n" +
            "s/3dgIjXytU5dwIDAQABo4ICpTCCAqEwHwYDVR0jBBgwFoAUU8oXWfxrwAMhLxqu\n" +
            "5KqoHIJW2nUwHQYDVR0OBBYEFFRuNvyZFnaUSOlCgKkCUINDRFhtMBkGA1UdEQQS\n" +
            "MBCCDioudWF0LmNtaGsuY29tMA4GA1UdDwEB/wQEAwIFoDAdBgNVHSUEFjAUBggr\n" +
            "BgEFBQcDAQYIKwYBBQUHAwIwPgYDVR0fBDcwNTAzoDGgL4YtaHR0cDovL2NkcC5y\n" +
            "YXBpZHNzbC5jb20vUmFwaWRTU0xSU0FDQTIwMTguY3JsMEwGA1UdIARFMEMwNwYJ\n" +
            "YIZIAYb9bAECMCowKAYIKwYBBQUHAgEWHGh0dHBzOi8vd3d3LmRpZ2ljZXJ0LmNv\n" +
            "bS9DUFMwCAYGZ4EMAQIBMHUGCCsGAQUFBwEBBGkwZzAmBggrBgEFBQcwAYYaaHR0\n" +
            "cDovL3N0YXR1cy5yYXBpZHNzbC5jb20wPQYIKwYBBQUHMAKGMWh0dHA6Ly9jYWNl\n" +
            "cnRzLnJhcGlkc3NsLmNvbS9SYXBpZFNTTFJTQUNBMjAxOC5jcnQwCQYDVR0TBAIw\n" +
            "ADCCAQMGCisGAQQB1nkCBAIEgfQEgfEA7wB1AKS5CZC0GFgUh7sTosxncAo8NZgE\n" +
            "+RvfuON3zQ7IDdwQAAABbxcSVooAAAQDAEYwRAIgSrK1zMDtbn7BMqxtVU4NIBQY\n" +
            "Qz4Rg8Fc3lxCb7CDm90CIBRjcKML1p6e6mXdmzy4wt1GzdVtoBodZqD/2/3farjd\n" +
            "AHYAh3W/51l8+IxDmV+9827/Vo1HVjb/SrVgwbTq/16ggw8AAAFvFxJq/AAABAMA\n" +
            "RzBFAiEAw4/ekKbxdM2FeG0HMHU1Dx9X+CE9w/6yQwIh2lxa0aACIBRRSFptZ+ql\n" +
            "7XxP87N0dfw5VFo5grg/YZOJOryLVISoMA0GCSqGSIb3DQEBCwUAA4IBAQBFSHBK\n" +
            "UxkN/GubV+Dd+umKethXJePmbyeyYIuT77e8vooHzKkz12YXAi2FyPwa4wmbhrDT\n" +
            "UBHfv397j7RxzNZoPF/5kK+TcLs6u2I96ydlNQdI9n1stHG+QTlNf/QYByWRufKN\n" +
            "R6GNipMH7AjmI89exz/cjCQ9pB/T1jOHk6ToZ5YUNrqmMyWT7VhkYyAETpQsXzOy\n" +
            "ZJiF1IWfAc0JKOQEiV8PGaycO+GdQinERFF4oXnVN7wwKeuOtYLfjJBcO41jgBht\n" +
            "FMnnJFjv+nKUf56rPB+9Ru93X6k408l5DwCh/2RlmNxwHO8rCFPy7al1TOlj67pG\n" +
            "Mj5Puork2Qc9YYqm\n" +
            "-----END CERTIFICATE-----";

    /**
     * getCert returns this both for tags containing app.alpha.example and for any tag that matches
     * none of its checks.
     */
    private static final String COCO_PROD_CERT = "-----BEGIN CERTIFICATE-----\n" +
            "MIIGrzCCBZegAwIBAgIQBrA9us9Nq/5955vu/HXdyjANBgkqhkiG9w0BAQsFADBb\n" +
            "MQswCQYDVQQGEwJVUzEVMBMGA1UEChMMRGlnaUNlcnQgSW5jMRkwFwYDVQQLExB3\n" +
            "d3cuZGlnaWNlcnQuY29tMRowGAYDVQQDExFTZWN1cmUgU2l0ZSBDQSBHMjAeFw0x\n" +
            "OTA3MzEwMDAwMDBaFw0yMTA3MzAxMjAwMDBaMHkxCzAJBgNVBAYTAkNOMRAwDgYD\n" +
            "VQQIEwdCZWlqaW5nMRAwDgYDVQQHEwdCZWlqaW5nMSQwIgYDVQQKDBvmi5vllYbl\n" +
            "sYDpm4blm6LmnInpmZDlhazlj7gxCzAJBgNVBAsTAklUMRMwEQYDVQQDDAoqLmNt\n" +
            "aGsuY29tMIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA6do84CfN5wjy\n" +
            "wzJEbw6ZYhjRH0OwQdRvk7lPQP4HczTkR9dTGHcb2FMInU+b2Ibot5YGixNMhXER\n" +
            "+pEbBj+YpCH08JZ4ftBB1qGPXuZqUYzhsZl/AHeKHGZ6CcvCdF8SKFHCP9qvpe0G\n" +
            "ysKKM2aKSyYMCZOt6hkx9daYkFzzqRGlAUhLOXTJjHYPaNcKWA8YL2H+Xo7GDZj2\n" +
            "xJYSB0OXd9MNGsBKc39LNPIcayETlbUTsMvTg4VP2Pkh91cK4rJucsPwcaO3un+r\n" +
            "siy5NKWTCyCY60alYFcHAqvikPLk7U50MX54s5EKu17nKYXONXQuAW54rb2PqFpU\n" +
            "wVga7jLYjQIDAQABo4IDTzCCA0swHwYDVR0jBBgwFoAUxBF+iECGwkG/ZfMa4bRT\n" +
            "QKOr7H0wHQYDVR0OBBYEFH92OKr/vqqhZ8A7JYTRWHHEL7LlMB8GA1UdEQQYMBaC\n" +
            "CiouY21oay5jb22CCGNtaGsuY29tMA4GA1UdDwEB/wQEAwIFoDAdBgNVHSUEFjAU\n" +
            "BggrBgEFBQcDAQYIKwYBBQUHAwIwbwYDVR0fBGgwZjAxoC+gLYYraHR0cDovL2Ny\n" +
            "bDMuZGlnaWNlcnQuY29tL1NlY3VyZVNpdGVDQUcyLmNybDAxoC+gLYYraHR0cDov\n" +
            "L2NybDQuZGlnaWNlcnQuY29tL1NlY3VyZVNpdGVDQUcyLmNybDBMBgNVHSAERTBD\n" +
            "MDcGCWCGSAGG/WwBATAqMCgGCCsGAQUFBwIBFhxodHRwczovL3d3dy5kaWdpY2Vy\n" +
            "dC5jb20vQ1BTMAgGBmeBDAECAjBsBggrBgEFBQcBAQRgMF4wIQYIKwYBBQUHMAGG\n" +
            "FWh0dHA6Ly9vY3NwLmRjb2NzcC5jbjA5BggrBgEFBQcwAoYtaHR0cDovL2NybC5k\n" +
            "aWdpY2VydC1jbi5jb20vU2VjdXJlU2l0ZUNBRzIuY3J0MAkGA1UdEwQCMAAwggF/\n" +
            "BgorBgEEAdZ5AgQCBIIBbwSCAWsBaQB2ALvZ37wfinG1k5Qjl6qSe0c4V5UKq1Lo\n" +
            "GpCWZDaOHtGFAAABbEZVPqgAAAQDAEcwRQIgS8mJhAoBfGxDvUyddiTyDgziRZ5e\n" +
            "niYth2AE8sT293sCIQCxyWK0fV9TlSs9W5jaLNz4aF+5GynYz+1E7rzREIZcFwB2\n" +
            "AId1v+dZfPiMQ5lfvfNu/1aNR1Y2/0q1YMG06v9eoIMPAAABbEZVPuEAAAQDAEcw\n" +
            "RQIhAJaQYYHKxeQhBVfI4LtvAVrd7apdXgySN0tW+JsWK202AiAarTAzp7YM0LOe\n" +
            "b0ZrDNCcdoSjpCftyd1QuIb2AEJvQAB3AESUZS6w7s6vxEAH2Kj+KMDa5oK+2Msx\n" +
            "tT/TM5a1toGoAAABbEZVPekAAAQDAEgwRgIhALI6EB+oQbsBnjpELOE2YwEojfLE\n" +
            "uX1oJq22W445+MmDAiEA14lZnS1wl+Ci+ZIx2+xgQp0oEAZk9YevnowdNMiIF+ww\n" +
            "DQYJKoZIhvcNAQELBQADggEBADoZnyRwX6+RicyWUPX+hniV8xWm3AX6hRc3Bgn5\n" +
            "QPHiPDXK0JVa52U/WiPwEXviyyUI1Gz5Wb37gF51lmgooQIb11HOPdmYTy4O340d\n" +
            "K36ixtUJA34hinQgJqw2f8Ky6phsNX5LdZJSVLAisrydH7RtieNs8JhPln3yc2GC\n" +
            "gWcu3F/bCUYje72vl9ZCCjTKANzYIh6uKS0a2s3MvSaUpArVGi7b4/Qk2/aezVG+\n" +
            "sh1cPckjUKRLmR5DOEz1Wp19yV+afPyKtMSiPHQCvesXxEnR6JSoAOzLPHgL+esa\n" +
            "7idkGpLpTKFlOv9fgU767RmqAQybFH/fBNw7hGFexS/nT1U=\n" +
            "-----END CERTIFICATE-----";

    /**
     * getCert returns this for tags containing portal-dev.sit.beta.example, provided none of the
     * three alpha checks matched first.
     */
    private static final String COS_DI_CERT = "-----BEGIN CERTIFICATE-----\n" +
            "MIIFqjCCBJKgAwIBAgIQCJQaQGGVUwrHwD4Dt2WbRzANBgkqhkiG9w0BAQsFADBe\n" +
            "MQswCQYDVQQGEwJVUzEVMBMGA1UEChMMRGlnaUNlcnQgSW5jMRkwFwYDVQQLExB3\n" +
            "d3cuZGlnaWNlcnQuY29tMR0wGwYDVQQDExRSYXBpZFNTTCBSU0EgQ0EgMjAxODAe\n" +
            "Fw0xOTA5MDYwMDAwMDBaFw0yMDEwMDUxMjAwMDBaMBkxFzAVBgNVBAMMDiouc2l0\n" +
            "LmNtZnQuY29tMIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAjWjMjFl2\n" +
            "YKEs61M2qXaV/kKsIH4hWoh9fV8Oj0tXI03wobRUYWb9164TNfySp33uBB5WLjeW\n" +
            "bC/R3Y96Kc0Z6oVuChYMz/zkGuoG4tUyCMGHeqq0xVUSqYROUJ3aBDgUz4ikZUtv\n" +
            "5R4eZyNxQdh4W6QiHTaiDhtySh4ZXPChmJHLNGH67RJs2GNqgJQHtHklUBT1Xd2j\n" +
            "CthvkpFcWrQ52CIrcaeie3IUgw3mhm9rdPuu9Dlv8sv2lU8kZh6JL6PPkcYRZDBq\n" +
            "EAd2wECBpkMup+QaWUSFObH5dEwfKcmqRsmlTU4vGksWTjPpCUOzW/qjSWAS1tfO\n" +
            "6MdBHyURnXEEOQIDAQABo4ICpzCCAqMwHwYDVR0jBBgwFoAUU8oXWfxrwAMhLxqu\n" +
            "5KqoHIJW2nUwHQYDVR0OBBYEFI2/UrHV+nGWi8PgM/CK9oEo2mwHMBkGA1UdEQQS\n" +
            "MBCCDiouc2l0LmNtZnQuY29tMA4GA1UdDwEB/wQEAwIFoDAdBgNVHSUEFjAUBggr\n" +
            "BgEFBQcDAQYIKwYBBQUHAwIwPgYDVR0fBDcwNTAzoDGgL4YtaHR0cDovL2NkcC5y\n" +
            "YXBpZHNzbC5jb20vUmFwaWRTU0xSU0FDQTIwMTguY3JsMEwGA1UdIARFMEMwNwYJ\n" +
            "YIZIAYb9bAECMCowKAYIKwYBBQUHAgEWHGh0dHBzOi8vd3d3LmRpZ2ljZXJ0LmNv\n" +
            "bS9DUFMwCAYGZ4EMAQIBMHUGCCsGAQUFBwEBBGkwZzAmBggrBgEFBQcwAYYaaHR0\n" +
            "cDovL3N0YXR1cy5yYXBpZHNzbC5jb20wPQYIKwYBBQUHMAKGMWh0dHA6Ly9jYWNl\n" +
            "cnRzLnJhcGlkc3NsLmNvbS9SYXBpZFNTTFJTQUNBMjAxOC5jcnQwCQYDVR0TBAIw\n" +
            "ADCCAQUGCisGAQQB1nkCBAIEgfYEgfMA8QB2AO5Lvbd1zmC64UJpH6vhnmajD35f\n" +
            "sHLYgwDEe4l6qP3LAAABbQU3sEQAAAQDAEcwRQIgaSWsiD5k3aX8OAoWQtH0WseL\n" +
            "oyoMbeTt7TSVPZfpJvgCIQC4bt+TtCWh8s4nCzzhrBugojHwfXJkFIMbE5RdFNuC\n" +
            "nQB3AId1v+dZfPiMQ5lfvfNu/1aNR1Y2/0q1YMG06v9eoIMPAAABbQU3sOoAAAQD\n" +
            "AEgwRgIhAM4NHbkp219zx7ghyBTqZItQOK8CWQT8xH+LdCwlbk0VAiEAuRgB1Wk6\n" +
            "oWYmGGDexrHOqLFRF4nn1ah/qd5HdQ1CXWswDQYJKoZIhvcNAQELBQADggEBAGgr\n" +
            "KNghC04SITM2VnSEz2VF8nzbXWvPOUVHmS0YsdwFsEMZDxz11jeIDG73Xef/LaMv\n" +
            "rCb5Wwf84jtVxf5KyrB80VWeq1citOQsamHvjjkW1JaQMtty8SQZ7BrZ39fjuPJw\n" +
            "x8v1VjyNdbvPbjS38yNXQO2zMrWuqjNjDbCvc74kZ3qj6LtVwn+Va90R/9Zgbu7V\n" +
            "9OKNc6yJ+deUrYMfqGrWIEnyR1H8F6l4A1nWjtvr/zVQ9SLNmAAcafe9nz421slj\n" +
            "kDDC2WH5lbCnvpv4IV7CX5Bk5L/iXU1PCXQIFjkky1g1TpANvsJyqzZ3B6edU1wL\n" +
            "NigJRXmgwyEele58rXA=\n" +
            "-----END CERTIFICATE-----";

    /**
     * getCert returns this for tags containing portal-test.uat.beta.example.
     */
    private static final String COS_SIT_CERT = "-----BEGIN CERTIFICATE-----\n" +
            "MIIFqTCCBJGgAwIBAgIQAne1C5zIA0bVL90GAAhWhTANBgkqhkiG9w0BAQsFADBe\n" +
            "MQswCQYDVQQGEwJVUzEVMBMGA1UEChMMRGlnaUNlcnQgSW5jMRkwFwYDVQQLExB3\n" +
            "d3cuZGlnaWNlcnQuY29tMR0wGwYDVQQDExRSYXBpZFNTTCBSU0EgQ0EgMjAxODAe\n" +
            "Fw0xOTA5MDYwMDAwMDBaFw0yMDEwMDUxMjAwMDBaMBkxFzAVBgNVBAMMDioudWF0\n" +
            "LmNtZnQuY29tMIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAl1nK/ear\n" +
            "J0McGsFPUagTPTFAV9t3kVvfYjtRzGDczVOcu47We+6m/3Gi6lYTXyXu1/+e/UZZ\n" +
            "HDD77tnXKDgTutaXzT4++SykRffsNVa78pNH9PnLvhRpv/hGS/ouMMOu3oSleYBd\n" +
            "s7JX2v7tO/OMfZ03aS89vPkvSM6QR7bXuFS4YeelXDmUClAn17wCr5cwHC9Nc3KS\n" +
            "Z/uT+8G+1GNtHNPxKHHvVHipVHKMW9gHHZCH5qZKFYnM4fUGZIZJzYTch82nPM6X\n" +
            "eddkzl6tYAGd47Sq1LoCiqrjZqAD4DJYz4Y2wpXzvMO9pDLo6gMoJhDdQHCie+4F\n" +
            "BCT28HqDG1q/qwIDAQABo4ICpjCCAqIwHwYDVR0jBBgwFoAUU8oXWfxrwAMhLxqu\n" +
            "5KqoHIJW2nUwHQYDVR0OBBYEFJGmAIjmT+fhm7ioqPJdb6i9TJjZMBkGA1UdEQQS\n" +
            "MBCCDioudWF0LmNtZnQuY29tMA4GA1UdDwEB/wQEAwIFoDAdBgNVHSUEFjAUBggr\n" +
            "BgEFBQcDAQYIKwYBBQUHAwIwPgYDVR0fBDcwNTAzoDGgL4YtaHR0cDovL2NkcC5y\n" +
            "YXBpZHNzbC5jb20vUmFwaWRTU0xSU0FDQTIwMTguY3JsMEwGA1UdIARFMEMwNwYJ\n" +
            "YIZIAYb9bAECMCowKAYIKwYBBQUHAgEWHGh0dHBzOi8vd3d3LmRpZ2ljZXJ0LmNv\n" +
            "bS9DUFMwCAYGZ4EMAQIBMHUGCCsGAQUFBwEBBGkwZzAmBggrBgEFBQcwAYYaaHR0\n" +
            "cDovL3N0YXR1cy5yYXBpZHNzbC5jb20wPQYIKwYBBQUHMAKGMWh0dHA6Ly9jYWNl\n" +
            "cnRzLnJhcGlkc3NsLmNvbS9SYXBpZFNTTFJTQUNBMjAxOC5jcnQwCQYDVR0TBAIw\n" +
            "ADCCAQQGCisGAQQB1nkCBAIEgfUEgfIA8AB1AO5Lvbd1zmC64UJpH6vhnmajD35f\n" +
            "sHLYgwDEe4l6qP3LAAABbQU3lTUAAAQDAEYwRAIgZo4O8q/cbnBGYIZ4SH0Oib/H\n" +
            "UvysymMwtZ7+8fVsaQICIBQ0tpytleqYlPP/Cvk9aspoHZj5KQXVCdgNAgz+XBVZ\n" +
            "AHcAh3W/51l8+IxDmV+9827/Vo1HVjb/SrVgwbTq/16ggw8AAAFtBTeVzwAABAMA\n" +
            "SDBGAiEA/dhAZTPTH5p8pebxmlQRwsHghgNVCktNlyeb0jGPfnsCIQDvU08rklLD\n" +
            "ZoBYAOHL/rl/0QDx0Al39+6gJuYMkYO5kjANBgkqhkiG9w0BAQsFAAOCAQEAC8/m\n" +
            "tXns+G0D5WOaVMSyzui3llbSxEHysNymzRHzFDLtOJkdjAfsjsnCSIavLjCx59O3\n" +
            "mGgfsot0Mya5UWThp5L/MiFCRF3ZU5IawgID3yf7Hhvrijup0M/1YA8rUTseCL5S\n" +
            "PjglRxC/656DCMNK6GbOYNVsVCbJepbtDWnDLCHbTzMg2UuxkgqbLfyjCfXu9yV8\n" +
            "TSN8xV7CGdLF/WE+VZk8Wyq8whTU0dXHxBfQy88k/2Orph2EZ4qOBdpMAxwiMnhj\n" +
            "mvOJXCC98o1dwH8uUbVFmHNfOPqoH4wPeQXhIdDY+AvJ5VT7Vzi6b+84+lxj6Fru\n" +
            "vyHnAsbov6vMO9jRIw==\n" +
            "-----END CERTIFICATE-----";

    /**
     * getCert returns this for tags containing portal.alpha.example that did not already match an
     * earlier check.
     */
    private static final String COS_PROD_CERT = "-----BEGIN CERTIFICATE-----\n" +
            "MIIGrzCCBZegAwIBAgIQBrA9us9Nq/5955vu/HXdyjANBgkqhkiG9w0BAQsFADBb\n" +
            "MQswCQYDVQQGEwJVUzEVMBMGA1UEChMMRGlnaUNlcnQgSW5jMRkwFwYDVQQLExB3\n" +
            "d3cuZGlnaWNlcnQuY29tMRowGAYDVQQDExFTZWN1cmUgU2l0ZSBDQSBHMjAeFw0x\n" +
            "OTA3MzEwMDAwMDBaFw0yMTA3MzAxMjAwMDBaMHkxCzAJBgNVBAYTAkNOMRAwDgYD\n" +
            "VQQIEwdCZWlqaW5nMRAwDgYDVQQHEwdCZWlqaW5nMSQwIgYDVQQKDBvmi5vllYbl\n" +
            "sYDpm4blm6LmnInpmZDlhazlj7gxCzAJBgNVBAsTAklUMRMwEQYDVQQDDAoqLmNt\n" +
            "aGsuY29tMIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA6do84CfN5wjy\n" +
            "wzJEbw6ZYhjRH0OwQdRvk7lPQP4HczTkR9dTGHcb2FMInU+b2Ibot5YGixNMhXER\n" +
            "+pEbBj+YpCH08JZ4ftBB1qGPXuZqUYzhsZl/AHeKHGZ6CcvCdF8SKFHCP9qvpe0G\n" +
            "ysKKM2aKSyYMCZOt6hkx9daYkFzzqRGlAUhLOXTJjHYPaNcKWA8YL2H+Xo7GDZj2\n" +
            "xJYSB0OXd9MNGsBKc39LNPIcayETlbUTsMvTg4VP2Pkh91cK4rJucsPwcaO3un+r\n" +
            "siy5NKWTCyCY60alYFcHAqvikPLk7U50MX54s5EKu17nKYXONXQuAW54rb2PqFpU\n" +
            "wVga7jLYjQIDAQABo4IDTzCCA0swHwYDVR0jBBgwFoAUxBF+iECGwkG/ZfMa4bRT\n" +
            "QKOr7H0wHQYDVR0OBBYEFH92OKr/vqqhZ8A7JYTRWHHEL7LlMB8GA1UdEQQYMBaC\n" +
            "CiouY21oay5jb22CCGNtaGsuY29tMA4GA1UdDwEB/wQEAwIFoDAdBgNVHSUEFjAU\n" +
            "BggrBgEFBQcDAQYIKwYBBQUHAwIwbwYDVR0fBGgwZjAxoC+gLYYraHR0cDovL2Ny\n" +
            "bDMuZGlnaWNlcnQuY29tL1NlY3VyZVNpdGVDQUcyLmNybDAxoC+gLYYraHR0cDov\n" +
            "L2NybDQuZGlnaWNlcnQuY29tL1NlY3VyZVNpdGVDQUcyLmNybDBMBgNVHSAERTBD\n" +
            "MDcGCWCGSAGG/WwBATAqMCgGCCsGAQUFBwIBFhxodHRwczovL3d3dy5kaWdpY2Vy\n" +
            "dC5jb20vQ1BTMAgGBmeBDAECAjBsBggrBgEFBQcBAQRgMF4wIQYIKwYBBQUHMAGG\n" +
            "FWh0dHA6Ly9vY3NwLmRjb2NzcC5jbjA5BggrBgEFBQcwAoYtaHR0cDovL2NybC5k\n" +
            "aWdpY2VydC1jbi5jb20vU2VjdXJlU2l0ZUNBRzIuY3J0MAkGA1UdEwQCMAAwggF/\n" +
            "BgorBgEEAdZ5AgQCBIIBbwSCAWsBaQB2ALvZ37wfinG1k5Qjl6qSe0c4V5UKq1Lo\n" +
            "GpCWZDaOHtGFAAABbEZVPqgAAAQDAEcwRQIgS8mJhAoBfGxDvUyddiTyDgziRZ5e\n" +
            "niYth2AE8sT293sCIQCxyWK0fV9TlSs9W5jaLNz4aF+5GynYz+1E7rzREIZcFwB2\n" +
            "AId1v+dZfPiMQ5lfvfNu/1aNR1Y2/0q1YMG06v9eoIMPAAABbEZVPuEAAAQDAEcw\n" +
            "RQIhAJaQYYHKxeQhBVfI4LtvAVrd7apdXgySN0tW+JsWK202AiAarTAzp7YM0LOe\n" +
            "b0ZrDNCcdoSjpCftyd1QuIb2AEJvQAB3AESUZS6w7s6vxEAH2Kj+KMDa5oK+2Msx\n" +
            "tT/TM5a1toGoAAABbEZVPekAAAQDAEgwRgIhALI6EB+oQbsBnjpELOE2YwEojfLE\n" +
            "uX1oJq22W445+MmDAiEA14lZnS1wl+Ci+ZIx2+xgQp0oEAZk9YevnowdNMiIF+ww\n" +
            "DQYJKoZIhvcNAQELBQADggEBADoZnyRwX6+RicyWUPX+hniV8xWm3AX6hRc3Bgn5\n" +
            "QPHiPDXK0JVa52U/WiPwEXviyyUI1Gz5Wb37gF51lmgooQIb11HOPdmYTy4O340d\n" +
            "K36ixtUJA34hinQgJqw2f8Ky6phsNX5LdZJSVLAisrydH7RtieNs8JhPln3yc2GC\n" +
            "gWcu3F/bCUYje72vl9ZCCjTKANzYIh6uKS0a2s3MvSaUpArVGi7b4/Qk2/aezVG+\n" +
            "sh1cPckjUKRLmR5DOEz1Wp19yV+afPyKtMSiPHQCvesXxEnR6JSoAOzLPHgL+esa\n" +
            "7idkGpLpTKFlOv9fgU767RmqAQybFH/fBNw7hGFexS/nT1U=\n" +
            "-----END CERTIFICATE-----";

    /**
     * getCert returns this for any tag containing gamma-chat anywhere. This is the last check, so
     * it loses to every host substring tested before it.
     */
    private static final String CM_WORKLINK_CERT = "-----BEGIN CERTIFICATE-----\n" +
            "MIIG2jCCBcKgAwIBAgIQB1mHiV3LeFGNIMNxBIFXUDANBgkqhkiG9w0BAQsFADBf\n" +
            "MQswCQYDVQQGEwJVUzEVMBMGA1UEChMMRGlnaUNlcnQgSW5jMRkwFwYDVQQLExB3\n" +
            "d3cuZGlnaWNlcnQuY29tMR4wHAYDVQQDExVHZW9UcnVzdCBDTiBSU0EgQ0EgRzEw\n" +
            "HhcNMjAwMTE2MDAwMDAwWhcNMjIwMTE1MTIwMDAwWjCBiTELMAkGA1UEBhMCQ04x\n" +
            "EjAQBgNVBAgTCUd1YW5nZG9uZzERMA8GA1UEBxMIU2hlbnpoZW4xKjAoBgNVBAoM\n" +
            "IeaLm+WVhuWxgOmHkeiejeenkeaKgOaciemZkOWFrOWPuDELMAkGA1UECxMCSVQx\n" +
            "GjAYBgNVBAMMESouY20td29ya2xpbmsuY29tMIIBIjANBgkqhkiG9w0BAQEFAAOC\n" +
            "AQ8AMIIBCgKCAQEAjqUayteXKTAzHVkaXhDoLbHvgjAO7e4PGKCyXDwm3SPjJciP\n" +
            "hdNy2Rjp3i6qAJmqsodbOzMZ7S5AIK4RwBi8vJlrnzJZ5g5YALKdFwMAOmezLAU9\n" +
            "8VvVmiwmFK5Hhn6WVXWrR8waxxC8VjCUgvnW7YAoEEiQY52DkCMY2ndWFbFPEH6u\n" +
            "gJ4l6W2o3WQ5ldqkn3P15gvOuq/5qXGCiI2farButDBewwtFpIzZhbo/O/KYL/ny\n" +
            "5P7OlOXAgIqv+3Fc3O7Pn3U7cYgI1aT9D3cnNNfSwprWkuuqO7CNUpIoSYJxhyvs\n" +
            "bGI9eg6kz/o71FtCQdtw8wxwZ5MLMRU84WUKrQIDAQABo4IDZTCCA2EwHwYDVR0j\n" +
            "BBgwFoAUkZ9eMRWuEJ+tYMH3wcyqSDQvDCYwHQYDVR0OBBYEFLTudEe/7Jpm306r\n" +
            "u1JjtLLcxFMjMC0GA1UdEQQmMCSCESouY20td29ya2xpbmsuY29tgg9jbS13b3Jr\n" +
            "bGluay5jb20wDgYDVR0PAQH/BAQDAgWgMB0GA1UdJQQWMBQGCCsGAQUFBwMBBggr\n" +
            "BgEFBQcDAjB1BgNVHR8EbjBsMDSgMqAwhi5odHRwOi8vY3JsMy5kaWdpY2VydC5j\n" +
            "b20vR2VvVHJ1c3RDTlJTQUNBRzEuY3JsMDSgMqAwhi5odHRwOi8vY3JsNC5kaWdp\n" +
            "Y2VydC5jb20vR2VvVHJ1c3RDTlJTQUNBRzEuY3JsMEwGA1UdIARFMEMwNwYJYIZI\n" +
            "AYb9bAEBMCowKAYIKwYBBQUHAgEWHGh0dHBzOi8vd3d3LmRpZ2ljZXJ0LmNvbS9D\n" +
            "UFMwCAYGZ4EMAQICMG8GCCsGAQUFBwEBBGMwYTAhBggrBgEFBQcwAYYVaHR0cDov\n" +
            "L29jc3AuZGNvY3NwLmNuMDwGCCsGAQUFBzAChjBodHRwOi8vY3JsLmRpZ2ljZXJ0\n" +
            "LWNuLmNvbS9HZW9UcnVzdENOUlNBQ0FHMS5jcnQwCQYDVR0TBAIwADCCAX4GCisG\n" +
            "AQQB1nkCBAIEggFuBIIBagFoAHYApLkJkLQYWBSHuxOizGdwCjw1mAT5G9+443fN\n" +
            "DsgN3BAAAAFvrSO2eQAABAMARzBFAiBeYWs0C/E5pN6HMCF2ZEPigKXMzjMS6U2m\n" +
            "IyP0lfTekgIhAMSlIQb/RlQ1kD4+AjY+EtNaoQtfw+CWe9jmH4+X0NRmAHYAh3W/\n" +
            "51l8+IxDmV+9827/Vo1HVjb/SrVgwbTq/16ggw8AAAFvrSO3DAAABAMARzBFAiBg\n" +
            "2haHsbXyu++tDCeTCrJSWuQzy+95UXaUjjBOJamvxAIhAJpiChgGQU3aXKI03NN3\n" +
            "1TfEOeShExfVbE4RoA2fb4TJAHYAVhQGmi/XwuzT9eG9RLI+x0Z2ubyZEVzA75SY\n" +
            "VdaJ0N0AAAFvrSO23QAABAMARzBFAiEA/LpZGi+ZUUhpNdE/oAUBS/tby1FjBqNm\n" +
            "k3GpoUGcH1gCIFHhHCxkouhOeX9JGxzKwKi02tGPQYlu5q00WUfsI32KMA0GCSqG\n" +
            "SIb3DQEBCwUAA4IBAQCl/XSg1zbxvE9eTwk1GHlDpm/ZaWH1VrEG6gyPAFMd3ByI\n" +
            "nc6+s5yzVtPP629ByJZqfoE6sY/WqjQFbFJSmNOfxXS9BtL7kBaIOEegK7deM77H\n" +
            "XBMCHwCBKyjtlcx4mVV15zcxsJ+GNvxFmaGzQNx0Eo5ZpQVgxx6SfxDAILto8b7a\n" +
            "sqs698HDr8QkJy9ubtmHtNnDLZ6yqMtnUL8C8vQ+wiPiWju6/U4BNv/WCeU9ps1t\n" +
            "D+q9QYnlh7KEg4SH4EmWmuPkUUUUkkPYh27AEwccT7YZYoFHTdSM2sY8qZcToTBJ\n" +
            "BhkQjI5ne+AVR8q0c9tPYZJpz30gH1bmjI1oBA96\n" +
            "-----END CERTIFICATE-----";

    /**
     * Looks up a certificate in cetrs by host and returns null when nothing can be matched. It
     * accepts either a full URL, which is reduced to its host, or a bare host or fragment, which
     * is used as given.
     */
    public static String getCertificateByKey(String url) {
        // TextUtils.isEmpty is true for both null and "", so neither reaches the parsing or the
        // map scan below.
        if (TextUtils.isEmpty(url)) {
            return null;
        }

        // Any value starting with "http" takes this branch, including "https" ones. That also
        // holds for a bare name such as "httpbin.example", which URI parses as a relative path
        // with no host, so it returns null at the check below.
        if (url.startsWith("http") || url.startsWith("https")) {
            // URI.create throws IllegalArgumentException on syntax errors such as an unescaped
            // space. Nothing here catches it, so it propagates to the caller.
            URI uri = URI.create(url);
            url = uri.getHost();
            // A URI with no authority part, such as "http:foo", has a null host, and there is
            // nothing to match against.
            if (url == null) {
                return null;
            }
        }

        // Linear scan over all keys. HashMap iteration order is unspecified, so when several keys
        // match, the value returned depends on the map's internal order. Every key must be
        // non-null, because equalsIgnoreCase is called on each one.
        for (String key : cetrs.keySet()) {
            // Case-insensitive match in either direction. Host "api.host.example" matches key
            // "HOST.example" because the host contains the key. Input "host" matches key
            // "api.host.example" because the key contains the input. A very short input can
            // therefore match many keys.
            if (key.equalsIgnoreCase(url)
                    || url.toUpperCase().contains(key.toUpperCase())
                    || key.toUpperCase().contains(url.toUpperCase())) {
                // Returns the stored value as is, so a key mapped to null also yields null.
                return cetrs.get(key);
            }
        }

        // Reached when cetrs is empty or no key matched in any of the three ways.
        return null;
    }

    /**
     * Chooses a built-in certificate by plain substring tests on mTag. The tag must be non-null,
     * because contains is called on it directly. A match can sit anywhere in the tag, including a
     * path or query.
     */
    public static String getCert(String mTag){
        // Hosts that match none of the known environments get the production certificate.
        String cert = COCO_PROD_CERT;
        if (mTag.contains("app-dev.sit.alpha.example")) {
            cert = COCO_DI_CERT;
        } else if (mTag.contains("app-test.uat.alpha.example")) {
            cert = COCO_SIT_CERT;
        } else if (mTag.contains("app.alpha.example")) {
            // Assigns the same value as the default, but the branch still matters because it ends
            // the chain before the beta and gamma-chat checks.
            cert = COCO_PROD_CERT;
        } else if (mTag.contains("portal-dev.sit.beta.example")) {
            cert = COS_DI_CERT;
        } else if (mTag.contains("portal-test.uat.beta.example")) {
            cert = COS_SIT_CERT;
        } else if (mTag.contains("portal.alpha.example")) {
            cert = COS_PROD_CERT;
        } else if (mTag.contains("gamma-chat")) {
            cert = CM_WORKLINK_CERT;
        }
        // Never null, because cert starts at a constant and each branch assigns another constant.
        return cert;
    }

    /**
     * Public, mutable and shared across the process, and getCertificateByKey reads it on every
     * call. Keys are host names or host fragments, matched case-insensitively, and values are
     * certificate text. Because it is a plain HashMap, writes that run concurrently with lookups
     * need outside synchronization.
     */
    public static Map<String, String> cetrs = new HashMap<>();
}
