package com.ixrora.injection.module
